// Stand-in for the Greenfoot engine's Greenfoot class, written for this game: the keys, the current
// world and the act step; druecken, loslassen, schritt and aktuelleWelt drive it from tests.
package greenfoot;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class Greenfoot
{
    static final int PERIODE = 17; // ms je Schritt, etwa 60 Schritte je Sekunde
    private static final Set<String> tasten = ConcurrentHashMap.newKeySet();
    private static volatile World welt;
    static Starter fenster; // null ohne Anzeige, etwa in Tests

    public static boolean isKeyDown(String pTaste)
    {
        return tasten.contains(pTaste);
    }

    /**
     * The new world acts from the next step on.
     */
    public static void setWorld(World pWelt)
    {
        welt = pWelt;
    }

    /**
     * Repaints and waits pSchritte steps; the key state keeps updating meanwhile.
     */
    public static void delay(int pSchritte)
    {
        for (int i = 0; i < pSchritte; i++)
        {
            if (fenster != null)
            {
                fenster.zeigen(welt);
            }
            try
            {
                // Each step waits a fixed PERIODE; in Greenfoot a delay step lasts as long as the
                // speed set with setSpeed gives.
                Thread.sleep(PERIODE);
            }
            catch (InterruptedException e)
            {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static void druecken(String pTaste)
    {
        tasten.add(pTaste);
    }

    public static void loslassen(String pTaste)
    {
        tasten.remove(pTaste);
    }

    public static World aktuelleWelt()
    {
        return welt;
    }

    /**
     * One step: the current world acts, then each of its actors in the order added.
     */
    public static void schritt()
    {
        World w = welt;
        w.act();
        for (Actor a : new ArrayList<>(w.akteure))
        {
            if (a.welt == w)
            {
                a.act();
            }
        }
    }
}
