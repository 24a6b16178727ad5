import greenfoot.Actor;

/**
 * The superclass of the actors that move about: the ship, the invaders, the saucer and the shots.
 */
public abstract class SmoothMover extends Actor
{
    /**
     * Removes one object of the given class that touches this one from the world.
     */
    public void eat(Class cls)
    {
        Actor actor = getOneIntersectingObject(cls);
        // Only one touching object goes per call; with none touching, nothing happens.
        if (actor != null)
        {
            getWorld().removeObject(actor);
        }
    }
}
