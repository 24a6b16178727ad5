import greenfoot.Actor;
import greenfoot.Greenfoot;

public class Ship extends SmoothMover
{
    public int moveDelay, fireDelay;
    public int life;
    /**
     * Constructor for objects of class Ship
     */
    public Ship()
    {
        moveDelay = 0;
        fireDelay = 0;
    }

    /**
     * Act - do whatever the Ship wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act()
    {
        fireDelay--;
        moveDelay--;
        checkKeys();
        checkCollision();
    }  
    
    /**
     * this makes your ship move or fire
     */
    public void checkKeys()
    {
        // Fire and movement have separate delays: one shot every 30 acts and one cell every 5
        // acts; pressing left and right together moves only once.
        if (Greenfoot.isKeyDown ("space") && fireDelay <= 0)
        {
            fire();
            fireDelay = 30;
        }
        if (Greenfoot.isKeyDown ("left") && moveDelay <= 0)
        {
            setLocation(getX()-1, getY());
            moveDelay = 5;
        }
        if (Greenfoot.isKeyDown ("right") && moveDelay <= 0)
        {
            setLocation(getX()+1, getY());
            moveDelay = 5;
        }
    }
    
    public void checkCollision()
    {
        Actor b = getOneIntersectingObject(Bullet.class);
        if (b != null)
        {
            getWorld().addObject(new Explosion(), getX(), getY());
            // Every bullet counts, including the ship's own shot in the cell it starts in.
            eat(Bullet.class);
            ((Space)getWorld()).playerLife--;
            ((Space)getWorld()).newShip();
            getWorld().removeObject(this);
            
        }
    }
    
    public void fire()
    {
        getWorld().addObject(new Bullet(1), getX(), getY() - 1);
    }
}
