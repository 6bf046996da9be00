// Stand-in for the Greenfoot engine's World, written for this game: only what the game calls.
package greenfoot;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class World
{
    final int breite;
    final int hoehe;
    final List<Actor> akteure = new ArrayList<>();
    // Texte nach Ort; ein neuer Text am selben Ort ersetzt den alten
    private final Map<Point, String> texte = new LinkedHashMap<>();
    private List<Class<?>> malReihenfolge = new ArrayList<>();
    private GreenfootImage hintergrund;

    public World(int pBreite, int pHoehe, int pZellGroesse)
    {
        // pZellGroesse is ignored, so one cell is one pixel; Greenfoot sizes the world as width
        // and height times the cell size.
        breite = pBreite;
        hoehe = pHoehe;
    }

    public void act()
    {
    }

    public void addObject(Actor pActor, int pX, int pY)
    {
        // Greenfoot first removes the actor from any world it is in and calls its addedToWorld
        // method; this stub does neither.
        pActor.welt = this;
        pActor.setLocation(pX, pY);
        akteure.add(pActor);
    }

    /**
     * Removing an actor that is not in this world does nothing.
     */
    public void removeObject(Actor pActor)
    {
        if (akteure.remove(pActor))
        {
            pActor.welt = null;
        }
    }

    public void setBackground(GreenfootImage pBild)
    {
        hintergrund = pBild;
    }

    public void showText(String pText, int pX, int pY)
    {
        texte.put(new Point(pX, pY), pText);
    }

    /**
     * The text shown centred at this place, or null.
     */
    public String textBei(int pX, int pY)
    {
        return texte.get(new Point(pX, pY));
    }

    /**
     * Classes named first are painted on top; classes not named lie below them.
     */
    public void setPaintOrder(Class<?>... pKlassen)
    {
        malReihenfolge = Arrays.asList(pKlassen);
    }

    private int rang(Actor pActor)
    {
        for (int i = 0; i < malReihenfolge.size(); i++)
        {
            if (malReihenfolge.get(i).isInstance(pActor))
            {
                return i;
            }
        }
        return malReihenfolge.size();
    }

    /**
     * Paints the background, the actors in paint order and then the texts.
     */
    void zeichnen(Graphics2D g)
    {
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, breite, hoehe);
        if (hintergrund != null)
        {
            g.drawImage(hintergrund.bild, 0, 0, null);
        }
        List<Actor> reihe = new ArrayList<>(akteure);
        // stabil: bei gleichem Rang zuerst hinzugefügte zuerst gemalt
        reihe.sort((a, b) -> rang(b) - rang(a));
        for (Actor a : reihe)
        {
            if (a.bild != null)
            {
                g.drawImage(a.bild.bild, a.x - a.bild.bild.getWidth() / 2, a.y - a.bild.bild.getHeight() / 2, null);
            }
        }
        g.setColor(Color.BLACK);
        FontMetrics masse = g.getFontMetrics();
        for (Map.Entry<Point, String> text : texte.entrySet())
        {
            Point ort = text.getKey();
            g.drawString(text.getValue(), ort.x - masse.stringWidth(text.getValue()) / 2,
                         ort.y + masse.getAscent() / 2);
        }
    }
}
