/*
 * An alien that flips between two frames every 50 steps, sometimes firing downward on a flip, and
 * steps sideways one cell every 50 steps, dropping 5 rows and reversing at the edge columns. Each
 * act counts both delays down, animates, then checks for a player bullet; only an invader that was
 * not hit moves that step. A hit adds 150 to the Space score and removes the invader.
 */
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;

public class Invaders extends SmoothMover
{
    public int invaderNumber;
    private int animationDelay;
    private GreenfootImage img1, img2;
    private boolean moveRight;    
    /**
     * Left at 0, so the first decrement lets the first sideways step happen in the first act, then
     * every 50 acts.
     */
    private int moveDelay;
    String imgs[] = {"InvaderA1.png", "InvaderA2.png", "InvaderB1.png", "InvaderB2.png", "InvaderC1.png", "InvaderC2.png"};

    /**
     * Constructor for objects of class Invaders
     */
    public Invaders(int invader)
    {
        invaderNumber = invader;
        animationDelay = 50;
        moveRight = true;
        if (invader == 1)
        {
            img1 = new GreenfootImage(imgs[0]);
            img2 = new GreenfootImage(imgs[1]);
            setImage(img1);
        }
        else if (invader == 2)
        {
            img1 = new GreenfootImage(imgs[2]);
            img2 = new GreenfootImage(imgs[3]);
            setImage(img1);
        }
        else if (invader == 3)
        {
            img1 = new GreenfootImage(imgs[4]);
            img2 = new GreenfootImage(imgs[5]);
            setImage(img1);
        }
    }

    /**
     * Act - do whatever the Invader wants to do. This method is called whenever
     * the 'Act' or 'Run' button gets pressed in the environment.
     */
    public void act()
    {
        animationDelay--;
        moveDelay--;
        changeImage();
        checkCollision();
    }
    
    /**
     * this moves your invaders and makes them go down
     */
    public void move()
    {
        // At the left edge the invader jumps to x 3 and 5 rows lower; if its delay has also run
        // out, the step below takes it on to x 4 in the same call.
        if (getX() == 1) 
        {
            moveRight = true;
            setLocation(getX() + 2, getY() + 5);
        }
        if (getX() == 23) 
        {
            moveRight = false;
            setLocation(getX() - 2, getY());
        }
        if (moveRight && moveDelay <=0)
        {
            setLocation(getX() + 1, getY());
            moveDelay = 50;
        }
        if (moveRight == false && moveDelay <= 0)
        {
            setLocation(getX() - 1, getY());
            moveDelay = 50;
        }
    }   
    
    /**
     * Changes the image of the invaders and sometimes has them fire when they switch to their second image
     */
    public void changeImage()
    {
        if (animationDelay <= 0)
        {
            // Compares image objects by identity, so a flip happens only while the image is img1
            // or img2 as set in the constructor.
            if (getImage() == img1)
            {
                setImage(img2);
                // About a 5 percent chance on each flip to the second frame, which comes once per
                // 100 steps.
                if (Greenfoot.getRandomNumber(100) < 5)
                {
                    fire();
                }
            }
            else if (getImage() == img2)
            {
                setImage(img1);
            }
            animationDelay = 50;
        }
    }

    public void checkCollision()
    {
        Bullet b = (Bullet)getOneIntersectingObject (Bullet.class);
        if (b != null && b.player == 1)
        {
            getWorld().addObject(new Explosion(), getX(), getY());
            ((Space)getWorld()).playerScore = ((Space)getWorld()).playerScore + 150;
            eat (Bullet.class);
            getWorld().removeObject(this);
        }
        else
        {
            move();
        }
    }
    
    public void fire()
    {
        // Shooter 2 makes the bullet travel down, and invaders ignore it in checkCollision.
        getWorld().addObject(new Bullet(2), getX(), getY() + 1);
    }
}
