public class Ufo extends SmoothMover
{
    public int moveDelay;

    /**
     * Constructor for objects of class Ufo
     */
    public Ufo()
    {

    }

    /**
     * Act - do whatever the Ufo wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act()
    {
        // The move delay starts at 0 and counts down, so the first move happens at once.
        moveDelay--;
        checkCollision();
    }

    public void checkCollision()
    {
        Bullet b = (Bullet)getOneIntersectingObject(Bullet.class);
        if (b != null && b.player == 1)
        {
            getWorld().addObject(new Explosion(), getX(), getY());
            ((Space)getWorld()).saucerInWorld = false;
            ((Space)getWorld()).playerScore = ((Space)getWorld()).playerScore + 500;
            eat (Bullet.class);
            getWorld().removeObject(this);
        }
        else
        {
            move();
        }
    }
    
    public void move()
    {
        // When the saucer reaches column 23 it leaves and clears the flag, so a new saucer can
        // appear.
        if (getX() >= 23)
        {
            ((Space)getWorld()).saucerInWorld = false;
            getWorld().removeObject(this);
        }
        else if (moveDelay <= 10)
        {
            setLocation(getX() + 1, getY());
            moveDelay = 30;
        }
    }    
}
