// Stand-in for the Greenfoot host, written for this game: creates the start world named as the
// argument, shows it in a window and runs the act steps. Each step is painted into an image on the
// loop's thread; the window only draws that image.
package greenfoot;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class Starter extends JPanel
{
    private volatile BufferedImage bild;

    public static void main(String[] args) throws Exception
    {
        Greenfoot.setWorld((World) Class.forName(args[0]).getDeclaredConstructor().newInstance());
        Starter starter = new Starter();
        SwingUtilities.invokeAndWait(() -> starter.oeffnen(args[0]));
        Greenfoot.fenster = starter;
        while (true)
        {
            Greenfoot.schritt();
            Greenfoot.delay(1);
        }
    }

    private void oeffnen(String pTitel)
    {
        World welt = Greenfoot.aktuelleWelt();
        setPreferredSize(new Dimension(welt.breite, welt.hoehe));
        setFocusable(true);
        addKeyListener(new KeyAdapter()
        {
            public void keyPressed(KeyEvent e)
            {
                String name = tastenName(e.getKeyCode());
                if (name != null)
                {
                    Greenfoot.druecken(name);
                }
            }

            public void keyReleased(KeyEvent e)
            {
                String name = tastenName(e.getKeyCode());
                if (name != null)
                {
                    Greenfoot.loslassen(name);
                }
            }
        });
        JFrame rahmen = new JFrame(pTitel);
        rahmen.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        rahmen.add(this);
        rahmen.pack();
        rahmen.setResizable(false);
        rahmen.setVisible(true);
        requestFocusInWindow();
    }

    /**
     * Letters and digits by their lower-case character, and "space" and "enter".
     */
    private static String tastenName(int pCode)
    {
        // Only letters, digits, space and enter get names; Greenfoot also reports keys such as
        // "left", "up", "shift" and "escape", which are dropped here.
        if (pCode == KeyEvent.VK_SPACE)
        {
            return "space";
        }
        if (pCode == KeyEvent.VK_ENTER)
        {
            return "enter";
        }
        if (pCode >= KeyEvent.VK_0 && pCode <= KeyEvent.VK_9 || pCode >= KeyEvent.VK_A && pCode <= KeyEvent.VK_Z)
        {
            return String.valueOf((char) pCode).toLowerCase();
        }
        return null;
    }

    void zeigen(World pWelt)
    {
        BufferedImage neu = new BufferedImage(pWelt.breite, pWelt.hoehe, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = neu.createGraphics();
        pWelt.zeichnen(g);
        g.dispose();
        bild = neu;
        repaint();
    }

    protected void paintComponent(Graphics g)
    {
        super.paintComponent(g);
        if (bild != null)
        {
            g.drawImage(bild, 0, 0, null);
        }
    }
}
