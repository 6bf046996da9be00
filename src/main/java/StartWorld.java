import greenfoot.Greenfoot;
import greenfoot.World;

public class StartWorld extends World
{
    long removeTime=0; //Entfernungs Timer
    long timer=0; //Erschaffungs timer
    Picture p3;
    /**
     * Constructor for objects of class StartWorld.
     * 
     */
    public StartWorld()
    {    
        super(600, 400, 1);
    }
    /**
     * Makes picture 3 blink: shown for 500 ms out of every 1000 ms at (300,350), until Enter opens
     * MenuWorld.
     */
    public void act() //Erstellt ein Obect, für einige Momente, dann wieder löschen; creates a new object for a few moments then removes it
    {
        // timer starts at 0, so the picture appears on the first act.
        if(System.currentTimeMillis() >=timer) //The start create timer
        {
            p3 = new Picture(3);
            addObject(p3,300,350);
            removeTime = System.currentTimeMillis() + 500;
            timer = System.currentTimeMillis() + 1000;
        }
        if(System.currentTimeMillis() >=removeTime) //The remove timer
        {
            removeObject(p3);
        }
        if(Greenfoot.isKeyDown("enter")) //If the return-key was pressed -> opens the menu = Quit's the Startworld
        {
            Greenfoot.setWorld(new MenuWorld());
        }
    }
}
