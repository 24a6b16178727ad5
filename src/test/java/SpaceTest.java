/*
 * Each test builds a Space world, sets keys or places actors by hand, then drives it with
 * Greenfoot.runOnce and checks cells, counts, lives and scores. runOnce first calls the world's
 * act, then each actor's act in the order the actors were added, so an actor added during a cycle
 * first acts on the next cycle. Held keys live in a static set inside Greenfoot, and every test
 * shares that set. The at helper finds an actor by its cell, because the shown actors touch only
 * when they share a cell.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;
import org.junit.After;
import org.junit.Test;

/**
 * One test for each of the game's jobs, run through the stand-in's act cycle as the window runs it.
 */
public class SpaceTest
{
    /**
     * JUnit makes a new instance of the class for each test method, so each test starts from a
     * newly built Space.
     */
    private final Space space = new Space();

    /**
     * Greenfoot keeps the held keys in a static set, so a key left down here would keep moving or
     * firing in the next test.
     */
    @After
    public void releaseKeys()
    {
        Greenfoot.setKeyDown("left", false);
        Greenfoot.setKeyDown("right", false);
        Greenfoot.setKeyDown("space", false);
    }

    /**
     * Runs the world for the given number of act cycles.
     */
    private void run(int cycles)
    {
        // The value that runOnce returns is dropped here, so this helper cannot see a stop; the
        // tests that check stopping call runOnce directly.
        for (int i = 0; i < cycles; i++)
        {
            Greenfoot.runOnce(space);
        }
    }

    /**
     * The first object of the class standing in the given cell, or null.
     */
    private <A extends Actor> A at(Class<A> cls, int x, int y)
    {
        // getObjects lists actors in the order they were added, so when several share the cell the
        // earliest added one wins.
        for (A actor : space.getObjects(cls))
        {
            if (actor.getX() == x && actor.getY() == y)
            {
                return actor;
            }
        }
        return null;
    }

    @Test
    public void startShowsShipLabelsLivesInvadersAndBarriers()
    {
        assertSame(space.player, at(Ship.class, 12, 15));
        assertEquals(2, space.getObjects(TEXT.class).size());
        assertEquals(1, space.getObjects(Counter.class).size());
        assertEquals(3, space.getObjects(Lives.class).size());
        assertEquals(55, space.getObjects(Invaders.class).size());
        // Row 0 holds kind 1, rows 1 and 2 kind 2, rows 3 and 4 kind 3, across columns 7 to 17: 11
        // columns times 5 rows gives the 55 counted above.
        int[] kinds = {1, 2, 2, 3, 3};
        for (int x = 7; x <= 17; x++)
        {
            for (int row = 0; row < 5; row++)
            {
                assertEquals(kinds[row], at(Invaders.class, x, 2 + row).invaderNumber);
            }
        }
        for (int x : new int[] {4, 9, 15, 20})
        {
            assertEquals(100, at(Barriers.class, x, 13).life);
        }
    }

    @Test
    public void arrowKeysMoveTheShipOneCellPerFiveActs()
    {
        Greenfoot.setKeyDown("right", true);
        // The first act with the key held moves the ship at once, and acts 2 to 5 leave it still.
        // Act 6 moves it again, from 13 to 14.
        run(1);
        assertEquals(13, space.player.getX());
        run(4);
        assertEquals(13, space.player.getX());
        run(1);
        assertEquals(14, space.player.getX());

        // Right is still held, and five more acts take the ship from 14 back to 13.
        Greenfoot.setKeyDown("left", true);
        run(5);
        assertEquals(13, space.player.getX());

        // Left is still held at column 0, yet x stays 0. Actor.setLocation clamps x to the range 0
        // to width minus 1.
        space.player.setLocation(0, 15);
        Greenfoot.setKeyDown("right", false);
        run(5);
        assertEquals(0, space.player.getX());
    }

    @Test
    public void spaceFiresUpwardOncePerThirtyActs()
    {
        Greenfoot.setKeyDown("space", true);
        // The first shot starts at row 14, one row above the ship, and carries player 1. No second
        // shot comes until act 31, 30 acts after the first.
        run(1);
        Bullet shot = at(Bullet.class, 12, 14);
        assertEquals(1, shot.player);
        run(29);
        assertEquals(1, space.getObjects(Bullet.class).size());
        run(1);
        assertEquals(2, space.getObjects(Bullet.class).size());
    }

    @Test
    public void shotsMoveOneCellPerTenActsAndLeaveAtTheEdgeRows()
    {
        Bullet up = new Bullet(1);
        Bullet down = new Bullet(2);
        space.addObject(up, 24, 2);
        space.addObject(down, 24, 14);
        // A shot made with 1 climbs and one made with 2 falls. Nine acts leave both in place, and
        // the tenth moves each by one cell. By act 20 both are out of the world.
        run(9);
        assertEquals(2, up.getY());
        assertEquals(14, down.getY());
        run(1);
        assertEquals(1, up.getY());
        assertEquals(15, down.getY());
        run(10);
        assertNull(up.getWorld());
        assertNull(down.getWorld());
    }

    @Test
    public void invadersMarchTurnAtTheEdgesFlipImagesAndFireDown()
    {
        Invaders first = at(Invaders.class, 17, 2);
        GreenfootImage image = first.getImage();
        Invaders right = new Invaders(1);
        Invaders left = new Invaders(1);
        space.addObject(right, 23, 8);
        space.addObject(left, 1, 8);
        // In the first act the grid invader steps from 17 to 18. The one placed at 23 ends at 20
        // on row 8, and the one at 1 ends at 4 on row 13.
        run(1);
        assertEquals(18, first.getX());
        assertEquals(20, right.getX());
        assertEquals(8, right.getY());
        assertEquals(4, left.getX());
        assertEquals(13, left.getY());
        // The image changes on act 50, one act before the next step comes on act 51.
        run(48);
        assertEquals(18, first.getX());
        assertSame(image, first.getImage());
        run(1);
        assertNotSame(image, first.getImage());
        run(1);
        assertEquals(19, first.getX());

        // fire puts a falling shot, player 2, one row below the invader.
        first.fire();
        assertEquals(2, at(Bullet.class, 19, 3).player);
    }

    @Test
    public void playerShotRemovesInvaderAndScores150()
    {
        Invaders target = at(Invaders.class, 17, 6);
        Bullet shot = new Bullet(1);
        space.addObject(shot, 17, 6);
        // Cell 17,6 is row 4 of the grid, a kind 3 invader. The hit removes both actors, leaves an
        // Explosion and adds 150 to both the score field and the Counter.
        run(2);
        assertNull(target.getWorld());
        assertNull(shot.getWorld());
        assertEquals(54, space.getObjects(Invaders.class).size());
        assertTrue(at(Explosion.class, 17, 6) != null);
        assertEquals(150, space.playerScore);
        assertEquals(150, space.points.getValue());
        // By act 21 the Explosion's 20-act countdown has run out.
        run(19);
        assertNull(at(Explosion.class, 17, 6));
    }

    @Test
    public void invadersShotPassesThroughInvadersAndTheSaucer()
    {
        Invaders invader = at(Invaders.class, 17, 2);
        Ufo ufo = new Ufo();
        space.addObject(ufo, 0, 1);
        // The Ufo is added by hand, so the world's saucerInWorld flag is set by hand to match.
        space.saucerInWorld = true;
        Bullet throughInvader = new Bullet(2);
        Bullet throughUfo = new Bullet(2);
        space.addObject(throughInvader, 17, 2);
        space.addObject(throughUfo, 0, 1);
        run(1);
        assertSame(space, invader.getWorld());
        assertSame(space, ufo.getWorld());
        assertSame(space, throughInvader.getWorld());
        assertSame(space, throughUfo.getWorld());
        assertEquals(0, space.playerScore);
    }

    @Test
    public void saucerComesNowAndThenCrossesAndLeavesAtColumn23()
    {
        // The saucer comes at random times, so the loop is capped at 5000 cycles. The test counts
        // on it coming before that.
        for (int i = 0; i < 5000 && !space.saucerInWorld; i++)
        {
            run(1);
        }
        Ufo ufo = space.getObjects(Ufo.class).get(0);
        assertEquals(1, ufo.getY());
        assertTrue(ufo.getX() <= 1);

        space.removeObject(ufo);
        ufo = new Ufo();
        space.addObject(ufo, 0, 1);
        // After 441 acts a new saucer stands at column 23. One more act removes it and clears the
        // flag.
        run(441);
        assertEquals(23, ufo.getX());
        assertTrue(space.saucerInWorld);
        run(1);
        assertNull(ufo.getWorld());
        assertFalse(space.saucerInWorld);
    }

    @Test
    public void playerShotOnTheSaucerScores500()
    {
        Ufo ufo = new Ufo();
        space.addObject(ufo, 0, 1);
        space.saucerInWorld = true;
        space.addObject(new Bullet(1), 0, 1);
        run(1);
        assertNull(ufo.getWorld());
        assertFalse(space.saucerInWorld);
        assertEquals(500, space.playerScore);
        assertTrue(at(Explosion.class, 0, 1) != null);
        assertTrue(space.getObjects(Bullet.class).isEmpty());
    }

    @Test
    public void barrierTakesShotsFromBothSidesAndGoesOnTheTwentiethHit()
    {
        // Both shots share the cell, yet the barrier loses 5 on each of two acts, so each act
        // takes only one hit. At 5 per hit, 100 life lasts 20 hits.
        Barriers barrier = at(Barriers.class, 4, 13);
        space.addObject(new Bullet(1), 4, 13);
        space.addObject(new Bullet(2), 4, 13);
        run(1);
        assertEquals(95, barrier.life);
        run(1);
        assertEquals(90, barrier.life);
        assertTrue(space.getObjects(Bullet.class).isEmpty());

        // With life at 5, the next hit is the twentieth.
        barrier.life = 5;
        space.addObject(new Bullet(2), 4, 13);
        run(1);
        assertNull(barrier.getWorld());
        assertTrue(space.getObjects(Bullet.class).isEmpty());
    }

    @Test
    public void shotOnTheShipTakesALifeAndBringsANewShip()
    {
        Ship ship = space.player;
        space.addObject(new Bullet(2), 12, 15);
        // The lost life brings a new Ship at once in the same cell. The l3 icon goes only on the
        // next act.
        run(1);
        assertNull(ship.getWorld());
        assertEquals(2, space.playerLife);
        assertTrue(at(Explosion.class, 12, 15) != null);
        assertSame(space.player, at(Ship.class, 12, 15));
        assertNotSame(ship, space.player);
        run(1);
        assertNull(space.l3.getWorld());
        assertEquals(2, space.getObjects(Lives.class).size());
    }

    @Test
    public void losingTheLastLifeShowsTheScoreBoardAndStops()
    {
        space.playerLife = 1;
        space.addObject(new Bullet(2), 12, 15);
        // The hit cycle still returns true, and the next one returns false because stop was called
        // in it. That cycle also shows the ScoreBoard at 12,8 and removes the l1 icon.
        assertTrue(Greenfoot.runOnce(space));
        assertFalse(Greenfoot.runOnce(space));
        assertTrue(at(ScoreBoard.class, 12, 8) != null);
        assertNull(space.l1.getWorld());
    }

    @Test
    public void clearedWaveBringsFreshInvadersAndKeepsBarrierDamage()
    {
        Barriers barrier = at(Barriers.class, 4, 13);
        barrier.life = 50;
        // This shot shows that starting a new wave clears every Bullet, while barrier damage and
        // all four barriers stay.
        space.addObject(new Bullet(1), 24, 8);
        space.removeObjects(space.getObjects(Invaders.class));
        run(1);
        assertEquals(1, space.wave);
        assertEquals(55, space.getObjects(Invaders.class).size());
        assertTrue(space.getObjects(Bullet.class).isEmpty());
        assertEquals(50, barrier.life);
        assertEquals(4, space.getObjects(Barriers.class).size());
    }

    @Test
    public void noNewWaveOnceTheLivesAreGone()
    {
        space.playerLife = 0;
        space.removeObjects(space.getObjects(Invaders.class));
        // With no lives left, the empty grid brings no new wave and the cycle stops.
        assertFalse(Greenfoot.runOnce(space));
        assertEquals(0, space.wave);
        assertTrue(space.getObjects(Invaders.class).isEmpty());
    }
}
