import greenfoot.Actor;

/**
 * Shows where a ship, invader or saucer was hit for a short while, then removes itself.
 */
public class Explosion extends Actor
{
    public int timeLeft;

    /**
     * Constructor for objects of class Explosion
     */
    public Explosion()
    {
        timeLeft = 20;
    }

    /**
     * The explosion counts down and removes itself after 20 acts.
     */
    public void act()
    {
        timeLeft--;
        // Counting down from 20, the twentieth act reaches 0 and removes it.
        if (timeLeft <= 0)
        {
            getWorld().removeObject(this);
        }
    }
}
