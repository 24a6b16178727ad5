import greenfoot.Actor;

/**
 * Only stands for one remaining life on screen; the space world removes one per life lost.
 */
public class Lives extends Actor
{
    /**
     * Constructor for objects of class Lives
     */
    public Lives()
    {

    }

    /**
     * Act - do whatever the Lives wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act()
    {
    }
}
