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
public class Counter extends Actor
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
    public Counter()
    {
        // The image is built before the colour is set and then rebuilt by setTextColor, so the
        // text is drawn in green rather than the default blue.
        updateImage();
        setTextColor(Color.GREEN);
    }
    
    /**
     * Create a new counter that will show the prefix before the value.
     */
    public Counter(String text)
    {
        // This constructor keeps the default blue text colour.
        prefix = text;

        updateImage();
    }
    
    /**
     * Update the image that displays the counter.
     */
    private void updateImage()
    {
        int fontSize = 24;
        // The text is the prefix, a space, then the value, so an empty prefix still gives a
        // leading space, for example " 0".
        setImage(new GreenfootImage(prefix + " " + value, fontSize, textColor, TRANSPARENT));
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
        // Every change rebuilds the image straight away, so the shown number always matches value.
        value += amount;
        updateImage();
    }
    
    /**
     * Set the value of this counter.
     */
    public void setValue(int newVal)
    {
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
