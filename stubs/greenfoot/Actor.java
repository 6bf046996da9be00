// Stand-in for the Greenfoot engine's Actor, written for this game: only what the game calls.
package greenfoot;

public class Actor
{
    World welt;
    int x;
    int y;
    int rotation;
    GreenfootImage bild;

    public void act()
    {
    }

    public void setImage(String pDatei)
    {
        bild = new GreenfootImage(pDatei);
    }

    public void setImage(GreenfootImage pBild)
    {
        bild = pBild;
    }

    public GreenfootImage getImage()
    {
        return bild;
    }

    public void setRotation(int pRotation)
    {
        rotation = pRotation;
    }

    /**
     * Moves along the rotation: 0 right, 90 down, 270 up.
     */
    public void move(int pStrecke)
    {
        double winkel = Math.toRadians(rotation);
        setLocation(x + (int) Math.round(pStrecke * Math.cos(winkel)),
                    y + (int) Math.round(pStrecke * Math.sin(winkel)));
    }

    public int getX()
    {
        return x;
    }

    public int getY()
    {
        return y;
    }

    /**
     * The location is kept inside the world.
     */
    public void setLocation(int pX, int pY)
    {
        x = pX;
        y = pY;
        // Without a world the point is just stored; Greenfoot throws IllegalStateException when an
        // actor outside a world is moved or located.
        if (welt != null)
        {
            x = Math.max(0, Math.min(welt.breite - 1, pX));
            y = Math.max(0, Math.min(welt.hoehe - 1, pY));
        }
    }

    /**
     * The world this actor is in, or null.
     */
    public World getWorld()
    {
        return welt;
    }
}
