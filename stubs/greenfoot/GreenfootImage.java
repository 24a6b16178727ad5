package greenfoot;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import javax.imageio.ImageIO;

/**
 * A plain stand-in for the Greenfoot engine's GreenfootImage: a picture loaded from images/ on the
 * classpath, a line of text, or a blank canvas, with only the members this game calls.
 */
public class GreenfootImage
{
    final BufferedImage image;
    private Color color = Color.BLACK;

    /**
     * Loads the named file from images/; a missing file is an error.
     */
    public GreenfootImage(String file)
    {
        URL url = GreenfootImage.class.getResource("/images/" + file);
        if (url == null)
        {
            throw new IllegalArgumentException("No image file images/" + file);
        }
        try
        {
            image = ImageIO.read(url);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Draws one line of text in the given size and colours.
     */
    public GreenfootImage(String text, int size, Color foreground, Color background)
    {
        Font font = new Font(Font.SANS_SERIF, Font.PLAIN, size);
        Graphics2D g = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
        FontMetrics metrics = g.getFontMetrics(font);
        g.dispose();
        image = new BufferedImage(Math.max(1, metrics.stringWidth(text)), metrics.getHeight(), BufferedImage.TYPE_INT_ARGB);
        g = image.createGraphics();
        g.setColor(background);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(foreground);
        g.setFont(font);
        g.drawString(text, 0, metrics.getAscent());
        g.dispose();
    }

    /**
     * A blank canvas, as a world's background starts.
     */
    GreenfootImage(int width, int height)
    {
        // Classes outside the package cannot call this, unlike Greenfoot's public blank-image
        // constructor.
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    }

    public void setColor(Color color)
    {
        this.color = color;
    }

    /**
     * Fills the whole image with the current colour.
     */
    public void fill()
    {
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
    }
}
