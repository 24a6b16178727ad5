/*
 * A destructible barrier: each step act looks for one touching Bullet from either side, takes 5
 * life off per hit, shows a more damaged image as life falls through the bands, and removes itself
 * together with that bullet once life reaches zero.
 */
import greenfoot.Actor;

public class Barriers extends Actor
{
    /**
     * One image for each damage band, from whole to "barrier10" for the last.
     */
    String imgs[] = {"barrier", "barrier2", "barrier3", "barrier4", "barrier5", "barrier6", "barrier7", "barrier8", "barrier9", "barrier10"};
    /**
     * Starts at 100 and only drops in steps of 5, so the 20th hit brings it to 0 and removes the
     * barrier.
     */
    public int life;

    /**
     * Constructor for objects of class Barriers
     */
    public Barriers()
    {
        setImage (imgs[0] + ".png");
        life = 100;
        if (life >= 100)
        {
            setImage (imgs[0] + ".png");
        }
    }

    /** this makes the walls change when it gets hit
     */
    public void act()
    {
        // Only true before the first hit, since life never rises again.
        if (life >= 100)
        {
            setImage (imgs[0] + ".png");
        }
        checkCollision();
    }
    
    public void checkCollision()
    {
        Bullet b = (Bullet)getOneIntersectingObject(Bullet.class);
        if (b != null)
        {
            life -= 5;
            // Worked bands: 95 and 90 show imgs[1], 85 down to 70 show imgs[2], then each band of
            // ten moves one image on, so 5 shows imgs[9].
            if (life <= 99 && life >=90)
            {
                setImage (imgs[1] + ".png");
            }
            else if (life <= 89 && life >= 70)
            {
                setImage (imgs[2] + ".png");
            }
            else if (life <= 69 && life >= 60)
            {
                setImage (imgs[3] + ".png");
            }
            else if (life <= 59 && life >= 50)
            {
                setImage (imgs[4] + ".png");
            }
            else if (life <= 49 && life >= 40)
            {
                setImage (imgs[5] + ".png");
            }
            else if (life <= 39 && life >= 30)
            {
                setImage (imgs[6] + ".png");
            }
            else if (life <= 29 && life >= 20)
            {
                setImage (imgs[7] + ".png");
            }
            else if (life <= 19 && life >= 10)
            {
                setImage (imgs[8] + ".png");
            }
            else if (life <= 9 && life > 0)
            {
                setImage (imgs[9] + ".png");
            }
            else if ( life <= 0)
            {
                // the bullet goes first, the barrier has no world afterwards
                getWorld().removeObject(b);
                getWorld().removeObject(this);
                return;
            }
            // A surviving barrier still consumes the bullet, so one bullet counts as one hit.
            getWorld().removeObject(b);
        }
    }
}
