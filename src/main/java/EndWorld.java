/*
 * Shows the game-over screen with the winner's name passed in, and while R is held it replaces
 * itself with a new MenuWorld to go back to the menu.
 */
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;
import greenfoot.World;

public class EndWorld extends World
{
    
    public EndWorld(String pSieger) 
    {    
        super(600, 400, 1); 
        showText("GAME OVER",300,70);
        
        showText("the winner is "+pSieger,300,220);
        
        showText("Drücke R für einen Neustart",300,340);
        
        setBackground(new GreenfootImage("GameOverSreen.png"));
    }
    
    
    public void act()
    {
        if(Greenfoot.isKeyDown("r")){
            Greenfoot.setWorld(new MenuWorld());
        }
    }
}
