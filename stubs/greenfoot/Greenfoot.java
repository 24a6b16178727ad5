package greenfoot;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.Set;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * A plain stand-in for the Greenfoot engine's Greenfoot class (keys, random numbers, stopping), and
 * for the host's part: main opens the world named in project.greenfoot in a window and runs its act
 * cycles until stop() is called.
 */
public class Greenfoot
{
    static final Properties PROJECT = new Properties();
    private static final Map<Integer, String> KEY_NAMES = Map.of(KeyEvent.VK_LEFT, "left", KeyEvent.VK_RIGHT, "right", KeyEvent.VK_SPACE, "space");
    private static final Set<String> keysDown = new HashSet<>();
    private static final Random random = new Random();
    private static boolean stopped;

    static
    {
        try (InputStream in = Greenfoot.class.getResourceAsStream("/project.greenfoot"))
        {
            PROJECT.load(in);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Whether the named key ("left", "right", "space") is held down.
     */
    public static boolean isKeyDown(String key)
    {
        // Only left, right and space are ever set by this window; Greenfoot knows every key by
        // name.
        return keysDown.contains(key);
    }

    /**
     * Records a key as held or let go, as the window's keys are.
     */
    public static void setKeyDown(String key, boolean down)
    {
        if (down)
        {
            keysDown.add(key);
        }
        else
        {
            keysDown.remove(key);
        }
    }

    /**
     * A random number from 0 up to, not including, the limit.
     */
    public static int getRandomNumber(int limit)
    {
        return random.nextInt(limit);
    }

    /**
     * Stops the run after the current act cycle.
     */
    public static void stop()
    {
        stopped = true;
    }

    /**
     * One act cycle: the world acts, then each actor in the order they were added, skipping any
     * that an earlier act of this cycle removed. Returns false once stop() was called in it.
     */
    public static boolean runOnce(World world)
    {
        stopped = false;
        world.act();
        for (Actor actor : world.getObjects(Actor.class))
        {
            if (actor.getWorld() == world)
            {
                actor.act();
            }
        }
        return !stopped;
    }

    /**
     * Opens the scenario's world in a window and runs it, about 60 act cycles a second.
     */
    public static void main(String[] args) throws ReflectiveOperationException
    {
        World world = (World) Class.forName(PROJECT.getProperty("world.lastInstantiated")).getDeclaredConstructor().newInstance();
        JPanel panel = new JPanel()
        {
            protected void paintComponent(Graphics g)
            {
                world.paint(g);
            }
        };
        panel.setPreferredSize(new Dimension(world.getWidth() * world.cellSize, world.getHeight() * world.cellSize));
        JFrame frame = new JFrame(PROJECT.getProperty("world.lastInstantiated"));
        panel.addKeyListener(new KeyAdapter()
        {
            public void keyPressed(KeyEvent e)
            {
                setKeyDown(KEY_NAMES.get(e.getKeyCode()), true);
            }

            public void keyReleased(KeyEvent e)
            {
                setKeyDown(KEY_NAMES.get(e.getKeyCode()), false);
            }
        });
        panel.setFocusable(true);
        frame.add(panel);
        frame.pack();
        frame.setResizable(false);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setVisible(true);
        panel.requestFocusInWindow();
        Timer timer = new Timer(16, null);
        timer.addActionListener(e ->
        {
            if (!runOnce(world))
            {
                timer.stop();
            }
            panel.repaint();
        });
        timer.start();
    }
}
