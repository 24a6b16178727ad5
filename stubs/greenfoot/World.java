package greenfoot;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/**
 * A plain stand-in for the Greenfoot engine's World: a grid of cells holding actors in the order
 * they were added, with a background and a paint order, and only the members this game calls.
 */
public class World
{
    final List<Actor> actors = new ArrayList<>();
    final int cellSize;
    private final int width, height;
    private final GreenfootImage background;
    private List<Class<?>> paintOrder = new ArrayList<>();

    public World(int width, int height, int cellSize)
    {
        this.width = width;
        this.height = height;
        this.cellSize = cellSize;
        background = new GreenfootImage(width * cellSize, height * cellSize);
    }

    /**
     * Called once each act cycle, before the actors act.
     */
    public void act()
    {
    }

    public GreenfootImage getBackground()
    {
        return background;
    }

    /**
     * Actors of the classes named first are painted on top; others go below them all.
     */
    public void setPaintOrder(Class<?>... classes)
    {
        paintOrder = Arrays.asList(classes);
    }

    public void addObject(Actor actor, int x, int y)
    {
        actor.world = this;
        actors.add(actor);
        actor.setLocation(x, y);
    }

    /**
     * Takes the actor out of this world; an actor that is not in it is left alone.
     */
    public void removeObject(Actor actor)
    {
        if (actors.remove(actor))
        {
            actor.world = null;
        }
    }

    public void removeObjects(Collection<? extends Actor> objects)
    {
        for (Actor actor : objects)
        {
            removeObject(actor);
        }
    }

    /**
     * The actors of the given class, in the order they were added.
     */
    public <A> List<A> getObjects(Class<A> cls)
    {
        List<A> found = new ArrayList<>();
        for (Actor actor : actors)
        {
            // A null class throws here; in Greenfoot it finds every object.
            if (cls.isInstance(actor))
            {
                found.add(cls.cast(actor));
            }
        }
        return found;
    }

    public int getWidth()
    {
        return width;
    }

    public int getHeight()
    {
        return height;
    }

    /**
     * Draws the background, then each actor's image centred on its cell, in the paint order.
     */
    void paint(Graphics g)
    {
        g.drawImage(background.image, 0, 0, null);
        List<Actor> painted = new ArrayList<>(actors);
        painted.sort(Comparator.comparingInt(actor -> -rank(actor)));
        for (Actor actor : painted)
        {
            if (actor.getImage() != null)
            {
                BufferedImage image = actor.getImage().image;
                g.drawImage(image, actor.getX() * cellSize + (cellSize - image.getWidth()) / 2,
                            actor.getY() * cellSize + (cellSize - image.getHeight()) / 2, null);
            }
        }
    }

    private int rank(Actor actor)
    {
        // Only the exact class is matched; Greenfoot lets a subclass take its superclass's place.
        int rank = paintOrder.indexOf(actor.getClass());
        return rank < 0 ? paintOrder.size() : rank;
    }
}
