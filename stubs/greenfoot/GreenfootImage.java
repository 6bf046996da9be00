// Stand-in for the Greenfoot engine's GreenfootImage, written for this game: only what the game calls.
package greenfoot;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;

/**
 * Holds one BufferedImage that scale and mirrorHorizontally replace with a new ARGB copy; unlike
 * Greenfoot's class, this stub has no getHeight or drawing methods.
 */
public class GreenfootImage
{
    BufferedImage bild;

    /**
     * Loads images/pDatei from the classpath.
     */
    public GreenfootImage(String pDatei)
    {
        try (InputStream ein = GreenfootImage.class.getResourceAsStream("/images/" + pDatei))
        {
            if (ein == null)
            {
                throw new IllegalArgumentException("Bild nicht gefunden: images/" + pDatei);
            }
            bild = ImageIO.read(ein);
        }
        catch (IOException e)
        {
            throw new IllegalArgumentException("Bild nicht lesbar: images/" + pDatei, e);
        }
    }

    public void scale(int pBreite, int pHoehe)
    {
        BufferedImage neu = new BufferedImage(pBreite, pHoehe, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = neu.createGraphics();
        g.drawImage(bild, 0, 0, pBreite, pHoehe, null);
        g.dispose();
        bild = neu;
    }

    public void mirrorHorizontally()
    {
        int breite = bild.getWidth();
        BufferedImage neu = new BufferedImage(breite, bild.getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = neu.createGraphics();
        g.drawImage(bild, breite, 0, -breite, bild.getHeight(), null);
        g.dispose();
        bild = neu;
    }

    public int getWidth()
    {
        return bild.getWidth();
    }
}
