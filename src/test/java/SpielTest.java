/*
 * Runs the game with no window: each test sets a world with Greenfoot.setWorld, holds keys with
 * druecken and loslassen and advances with schritt, then reads positions, lives and texts. Keys
 * and the current world are static, so each test sets its own world and tippen releases every key
 * after its step.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import greenfoot.Greenfoot;
import org.junit.jupiter.api.Test;

/**
 * Drives the game's worlds through the engine stand-in's act step and keys, as its launcher does.
 */
class SpielTest
{
    private static void schritte(int pAnzahl)
    {
        for (int i = 0; i < pAnzahl; i++)
        {
            Greenfoot.schritt();
        }
    }

    // Taste für einen Schritt gedrückt halten
    private static void tippen(String pTaste)
    {
        // The key is held for exactly one step, so each call counts as one press.
        Greenfoot.druecken(pTaste);
        Greenfoot.schritt();
        Greenfoot.loslassen(pTaste);
    }

    // Kampf starten und beide Spieler auf den Boden fallen lassen
    private static MyWorld kampf(int pCharakterP1, int pCharakterP2)
    {
        MyWorld welt = new MyWorld(pCharakterP1, pCharakterP2);
        Greenfoot.setWorld(welt);
        // 40 steps is the wait for landing; the tests then take y >= 290 as standing on the
        // ground.
        schritte(40);
        return welt;
    }

    // Player One dicht neben Player Two stellen
    private static void nebenPlayer2(MyWorld pWelt, int pAbstandX, int pAbstandY)
    {
        // Player One ends pAbstandX left of and pAbstandY above Player Two, so a test can put a
        // punch just inside or at the edge of the reach.
        pWelt.player1.setLocation(pWelt.player2.getX() - pAbstandX, pWelt.player2.getY() - pAbstandY);
    }

    @Test
    void titelBildBlinktUndEnterOeffnetAuswahl() throws InterruptedException
    {
        StartWorld welt = new StartWorld();
        Greenfoot.setWorld(welt);
        Greenfoot.schritt();
        assertSame(welt, welt.p3.getWorld());
        // The blink follows elapsed time: after 550 ms p3 is gone, and after another 500 ms it is
        // back, each seen on the next step.
        Thread.sleep(550);
        Greenfoot.schritt();
        assertNull(welt.p3.getWorld());
        Thread.sleep(500);
        Greenfoot.schritt();
        assertSame(welt, welt.p3.getWorld());
        tippen("enter");
        assertInstanceOf(MenuWorld.class, Greenfoot.aktuelleWelt());
    }

    @Test
    void auswahlStartetKampfErstWennBeideGewaehltHaben()
    {
        Greenfoot.setWorld(new MenuWorld());
        tippen("2");
        // enter and r choose nothing, so the menu must still be shown after them.
        tippen("enter");
        tippen("r");
        assertInstanceOf(MenuWorld.class, Greenfoot.aktuelleWelt());
        // The step of 0 completes both choices and switches the world; Tetsu for Player One must
        // then have 130 lives and Hinata 80.
        tippen("0");
        MyWorld welt = assertInstanceOf(MyWorld.class, Greenfoot.aktuelleWelt());
        assertEquals(130, welt.player1.maxLeben);
        assertEquals(80, welt.player2.maxLeben);
    }

    @Test
    void playerOneLaeuftSpringtUndSchlaegt()
    {
        MyWorld welt = kampf(1, 1);
        Player1 spieler = welt.player1;
        int x = spieler.getX();
        int y = spieler.getY();
        assertTrue(y >= 290);
        tippen("d");
        // One step of d moves by exactly speed; one step of a undoes it.
        assertEquals(x + spieler.speed, spieler.getX());
        tippen("a");
        assertEquals(x, spieler.getX());
        tippen("space");
        assertTrue(spieler.getY() < y);
        schritte(5);
        assertTrue(spieler.getY() >= 290);
        nebenPlayer2(welt, 50, 0);
        tippen("e");
        // At 50 to the left on the same height, one e step costs Player Two exactly
        // attack1Strength.
        assertEquals(welt.player2.maxLeben - welt.attack1Strength, welt.player2.leben);
    }

    @Test
    void playerTwoLaeuftSpringtUndSchlaegt()
    {
        MyWorld welt = kampf(1, 1);
        Player2 spieler = welt.player2;
        int x = spieler.getX();
        int y = spieler.getY();
        assertTrue(y >= 290);
        tippen("l");
        assertEquals(x + spieler.speed, spieler.getX());
        tippen("j");
        assertEquals(x, spieler.getX());
        tippen("i");
        assertTrue(spieler.getY() < y);
        schritte(5);
        assertTrue(spieler.getY() >= 290);
        nebenPlayer2(welt, 50, 0);
        tippen("o");
        assertEquals(welt.player1.maxLeben - welt.attack1StrengthP2, welt.player1.leben);

        welt = kampf(1, 2); // Tetsu schlägt mit 15, nicht mit Rens 10
        nebenPlayer2(welt, 50, 0);
        tippen("o");
        assertEquals(100 - 15, welt.player1.leben);
    }

    @Test
    void lebensbalkenSchrumpftUndBehaeltAeussereKante()
    {
        MyWorld welt = kampf(1, 1); // Ren: 100 Leben, Schlag 10
        nebenPlayer2(welt, 50, 0);
        tippen("e");
        assertEquals("90", welt.textBei(450, 40));
        // At 90 of 100 lives the width is 180, 2 pixels a life; 460 + 90 = 550 and 140 - 90 = 50
        // keep the outer edges.
        assertEquals(180, welt.l2.getImage().getWidth());
        assertEquals(460, welt.l2.getX()); // rechte Kante bleibt bei 550
        tippen("o");
        assertEquals("90", welt.textBei(150, 40));
        assertEquals(180, welt.l1.getImage().getWidth());
        assertEquals(140, welt.l1.getX()); // linke Kante bleibt bei 50
    }

    @Test
    void kampfEndetBeiNullLebenUndROeffnetAuswahl()
    {
        MyWorld welt = kampf(1, 1);
        nebenPlayer2(welt, 50, 0);
        // Lives equal to one punch's strength let the single e step bring them to zero.
        welt.player2.leben = welt.attack1Strength;
        tippen("e");
        EndWorld ende = assertInstanceOf(EndWorld.class, Greenfoot.aktuelleWelt());
        assertEquals("the winner is Player One", ende.textBei(300, 220));
        tippen("r");
        assertInstanceOf(MenuWorld.class, Greenfoot.aktuelleWelt());
    }

    @Test
    void schlagAusserReichweiteKostetNichts()
    {
        MyWorld welt = kampf(1, 1);
        // At exactly attack1Distance the punch must miss, so that distance is already out of
        // reach.
        nebenPlayer2(welt, welt.attack1Distance, 0);
        tippen("e");
        assertEquals(welt.player2.maxLeben, welt.player2.leben);

        welt = kampf(1, 1);
        // Close enough sideways but 30 higher must miss as well.
        nebenPlayer2(welt, 50, 30);
        tippen("e");
        assertEquals(welt.player2.maxLeben, welt.player2.leben);
    }

    @Test
    void tetsusZweiteAttackeTrifftErstInPhaseZwei() throws InterruptedException
    {
        MyWorld welt = kampf(2, 1);
        nebenPlayer2(welt, 50, 0);
        // The q step starts Tetsu's second attack without any damage yet.
        tippen("q");
        assertEquals(welt.player2.maxLeben, welt.player2.leben);
        Thread.sleep(750); // Phase 2 beginnt nach 550/0.75 = 733 ms
        // Two steps after the wait, the attack hits with attack2Strength.
        schritte(2);
        assertEquals(welt.player2.maxLeben - welt.attack2Strength, welt.player2.leben);
    }
}
