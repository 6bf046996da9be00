/*
 * Loads the image at construction; the number itself is never checked.
 */
import greenfoot.Actor;

/**
 * Shows the image for its number, Picture1.png to Picture3.png.
 */
public class Picture extends Actor
{
    public Picture(int pNummer)
    {
        setImage("Picture"+pNummer+".png");
    }
}
