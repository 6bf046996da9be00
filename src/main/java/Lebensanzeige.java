/*
 * A green health bar, 200 by 15 pixels at full health, whose width leben() scales to current over
 * maximum health; at zero or below it keeps its last width.
 */
import greenfoot.Actor;
import greenfoot.GreenfootImage;

public class Lebensanzeige extends Actor
{
    Lebensanzeige(){
        setImage("green.png");
        GreenfootImage bild=getImage();
        bild.scale(200,15);
        setImage(bild);
        
    }
    
    public void act()
    {
    }
    
    public void leben(double pLeben,double pMaxLeben){
        if(pLeben>0){
        setImage("green.png");
        GreenfootImage bild=getImage();
        // E.g. 65 of 130 gives 100 pixels.
        int breite=(int)(200*(pLeben/pMaxLeben));
        bild.scale(breite,15);
        setImage(bild);
        }
    }
}
