package greenfoot;

/**
 * A plain stand-in for the Greenfoot engine's Actor: an object that stands in one cell of a world
 * and shows an image there, with only the members this game calls.
 */
public class Actor
{
    World world;
    private int x, y;
    private GreenfootImage image;

    /**
     * An actor starts with its class image named in project.greenfoot, if it has one.
     */
    public Actor()
    {
        String file = Greenfoot.PROJECT.getProperty("class." + getClass().getName() + ".image");
        if (file != null)
        {
            image = new GreenfootImage(file);
        }
    }

    /**
     * Called once each act cycle; an actor that does nothing leaves it as it is.
     */
    public void act()
    {
    }

    public void setImage(String file)
    {
        image = new GreenfootImage(file);
    }

    public void setImage(GreenfootImage image)
    {
        this.image = image;
    }

    public GreenfootImage getImage()
    {
        return image;
    }

    public int getX()
    {
        return x;
    }

    public int getY()
    {
        return y;
    }

    /**
     * Moves to the given cell, kept inside the world's cells.
     */
    public void setLocation(int x, int y)
    {
        this.x = Math.max(0, Math.min(world.getWidth() - 1, x));
        this.y = Math.max(0, Math.min(world.getHeight() - 1, y));
    }

    public World getWorld()
    {
        return world;
    }

    /**
     * Another actor of the given class that touches this one: images are no bigger than a cell, so
     * one in the same cell.
     */
    protected Actor getOneIntersectingObject(Class<?> cls)
    {
        for (Actor other : world.actors)
        {
            // Only the same cell counts here; Greenfoot tests overlap of the images, which may
            // span cells.
            if (other != this && cls.isInstance(other) && other.x == x && other.y == y)
            {
                return other;
            }
        }
        return null;
    }
}
