import greenfoot.Actor;
import greenfoot.GreenfootImage;

import java.awt.Color;

/**
 * This class is used to display text-based counter, mostly useful for
 * scores. To use this class, simply add a counter object to your world.
 * You can directly call <code>setTextColor</code> to set the color of your
 * text, and <code>add(int)</code> to add points to your score.
 * 
 */
public class TEXT extends Actor
{
    // this color is used to make the background of the counter "clear"
    private static final Color TRANSPARENT = new Color(0, 0, 0, 0);

    // the value of the counter
    private int value;
    String prefix = "";

    // the text color, defaults to blue
    private Color textColor = Color.blue;
    
    /**
     * Create a new counter without a prefix.
     */
    public TEXT()
    {
        updateImage();
        // The image is rebuilt in white after the first build in blue.
        setTextColor(Color.WHITE);
    }
    
    /**
     * Create a new counter that will show the prefix before the value.
     */
    public TEXT(String text)
    {
        prefix = text;

        updateImage();
    }
    
    /**
     * Update the image that displays the counter.
     */
    private void updateImage()
    {
        int fontSize = 24;
        // Only the prefix is shown; value is kept but never drawn.
        setImage(new GreenfootImage(prefix + "", fontSize, textColor, TRANSPARENT));
    }
    
    /**
     * Set the prefix to be displayed before the value.
     */
    public void setPrefix(String text)
    {
        prefix = text;
        updateImage();
    }
    
    /**
     * Sets the color of the text.
     */
    public void setTextColor(Color color)
    {
        textColor = color;
        updateImage();
    }
    
    /**
     * Add to the value of the counter.
     * @param amount  The amount to add to the current value.
     */
    public void add(int amount)
    {
        // The image is rebuilt here even though value does not appear in it.
        value += amount;
        updateImage();
    }
    
    /**
     * Set the value of this counter.
     */
    public void setValue(int newVal)
    {
        // Setting the value leaves the displayed text unchanged.
        value = newVal;
        updateImage();
    }
    
    /**
     * Gets the value of the counter.
     */
    public int getValue()
    {
        return value;
    }
}
