import greenfoot.Actor;
import greenfoot.GreenfootImage;

import java.awt.Color;

/**
 * Shown in the middle of the world when the last life is lost: the game is over, with the final score.
 */
public class ScoreBoard extends Actor
{
    /**
     * Constructor for objects of class ScoreBoard
     */
    public ScoreBoard(int score)
    {
        // Size 48, white on black; the score is drawn once here and never changes.
        setImage(new GreenfootImage("Game Over - Score: " + score, 48, Color.WHITE, Color.BLACK));
    }
}
