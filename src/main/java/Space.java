/*
 * The game world: it builds the ship, score and lives display, five rows of invaders and four
 * barriers, then each act starts a new wave when no invaders remain, drops a lives icon as
 * playerLife falls, ends the game at zero lives, copies playerScore into the counter and sometimes
 * sends a saucer. Ship, Invaders and Ufo write playerLife, playerScore and saucerInWorld directly.
 */
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;
import greenfoot.World;

import java.awt.Color;

public class Space extends World
{
    public Ship player;
    /**
     * Keeps at most one Ufo alive: set when one is added and cleared by the Ufo when it is shot or
     * leaves.
     */
    public boolean saucerInWorld;
    public TEXT score, lives;
    public Counter points;
    public Lives l1, l2, l3;
    public int playerLife, playerScore;
    public int wave;
    
    /**
     * Constructor for objects of class Space
     */
    public Space()
    {
        // Create a new world with 25x17 cells with a cell size of 40x40 pixels.
        super(25, 17, 40); 
        GreenfootImage background = getBackground();
        background.setColor(Color.BLACK);
        background.fill();
        // Classes listed first are drawn on top, so bullets pass under everything.
        setPaintOrder(ScoreBoard.class, Barriers.class, Ship.class, Invaders.class, Ufo.class, Counter.class, TEXT.class, Explosion.class, Lives.class, Bullet.class);
        player = new Ship();
        wave = 0;
        points = new Counter();
        score = new TEXT();
        lives = new TEXT();
        l1 = new Lives();
        l2 = new Lives();
        l3 = new Lives();
        playerLife = 3;
        prepare();
    }
    
    /**
     * Act - do whatever the Space wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act()
    {
        if (getObjects(Invaders.class).isEmpty() && playerLife > 0)
        {
            removeObjects(getObjects (Bullet.class));
            wave ++;
            // Scales the current ship's remaining fire countdown by the wave number, e.g. 20 left
            // in wave 2 becomes 40.
            player.fireDelay = wave * player.fireDelay;
            prepare2();
        }
        
        if (playerLife == 2)
        {
            removeObject (l3);
        } 
        else if (playerLife == 1)
        {
            removeObject(l2);
        }
        else if(playerLife <= 0)
        {
            removeObject (l1);
            // Shows the final score in the centre cell (12, 8) and stops the run.
            addObject(new ScoreBoard(playerScore), getWidth()/2, getHeight()/2);
            Greenfoot.stop();
        }
        points.setValue(playerScore);
        
        // About a 0.5 percent chance per act.
        if (Greenfoot.getRandomNumber (1000) < 5 && saucerInWorld == false)
        {
            addObject (new Ufo(), 0, 1);
            saucerInWorld = true;
        }
    }
    
    public void prepare()
    {
        addObject(player, getWidth()/2, 15);
        addObject (points, 3, 0);
        addObject (score, 1, 0);
        score.setPrefix("Score");
        addObject(lives, 19, 0);
        lives.setPrefix("Lives");
        addObject(l1,21,0);
        addObject(l2,22,0);
        addObject(l3,23,0);
        // Fills columns 17 down to 7 in rows 2 to 6: 55 invaders, type 1 on top, type 2 in rows 3
        // and 4, type 3 below.
        for (int i = 11; i > 0; i--)
        {
            addObject(new Invaders(1), 6 + i, 2);
            addObject (new Invaders(2), 6 + i, 3);
            addObject (new Invaders(2), 6 + i, 4);
            addObject(new Invaders(3), 6 + i, 5);
            addObject (new Invaders(3), 6 + i, 6);
        }
        addObject (new Barriers(), 4, 13); 
        addObject (new Barriers(), 9, 13);
        addObject (new Barriers(), 15, 13);
        addObject (new Barriers(), 20, 13);
        
    }
    
    public void prepare2()
    {
        for (int i = 11; i > 0; i--)
        {
            addObject(new Invaders(1), 6 + i, 2);
            addObject (new Invaders(2), 6 + i, 3);
            addObject (new Invaders(2), 6 + i, 4);
            addObject(new Invaders(3), 6 + i, 5);
            addObject (new Invaders(3), 6 + i, 6);
        }
    }
    
    /**
     * Called by a hit Ship before it removes itself; player then refers to the new ship at (12,
     * 15).
     */
    public void newShip()
    {
        player = new Ship();
        addObject(player, getWidth()/2, 15);
    }
}
