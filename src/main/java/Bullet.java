public class Bullet extends SmoothMover
{
    public int speed, moveDelay, player;

    /**
     * Constructor for objects of class Bullet
     */
    public Bullet(int shooter)
    {
        speed = 1;
        player = shooter;
        moveDelay = 10;
    }

    /**
     * Act - do whatever the Bullet wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act()
    {
        // A bullet moves one cell every 10 acts, and its first move comes on the tenth act after
        // it is created.
        moveDelay--;
        if (moveDelay <=0)
        {
            // Player 1 fires upward and player 2 downward; any other value never moves, and only
            // leaves at an edge row.
            if (player == 1)
            {
                setLocation(getX(), getY() - speed);
            }
            else if (player == 2)
            {
                setLocation(getX(), getY() + speed);
            }
            moveDelay = 10;
        }
        // The world is 17 rows high, so row 16 is the bottom row and row 0 the top, where the
        // score text sits; a bullet reaching either is removed.
        if( (getY() >= 16) || (getY() <= 0) )
        {
            getWorld().removeObject(this);
        }
    }
}
