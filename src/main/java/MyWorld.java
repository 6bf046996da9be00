/*
 * Runs the fight between the two players: prepare() places both fighters, their health bars and
 * pictures, and sets each side's reach and damage from its character number, 1, 2 or 3. Each act()
 * asks both players whether their first or second attack is landing and, if the other player is
 * inside that attack's horizontal reach and under 30 pixels away vertically, subtracts its damage
 * from the other player's leben. It then switches to an EndWorld naming the survivor once a player
 * is at zero or below, and redraws the numbers and bar widths.
 */
import greenfoot.Greenfoot;
import greenfoot.World;

public class MyWorld extends World
{
    Player1 player1;
    Player2 player2;

    int charakterP1;
    int charakterP2;

    Lebensanzeige l1;
    Lebensanzeige l2;

    Picture p1;
    Picture p2;

    int attack1Distance;
    int attack2Distance;
    int attack1Strength;
    int attack2Strength;

    int attack1DistanceP2;
    int attack2DistanceP2;
    int attack1StrengthP2;
    int attack2StrengthP2;
    
    int value;

    /**
     * Constructor for objects of class MyWorld.
     * 
     */
    public MyWorld(int pCharakterP1,int pCharakterP2)
    {
        // Create a new world with 600x400 cells with a cell size of 1x1 pixels.
        super(600, 400, 1); 

        charakterP1=pCharakterP1;
        charakterP2=pCharakterP2;

        prepare();
    }

    /**
     * Prepare the world for the start of the program.
     * That is: create the initial objects and add them to the world.
     */
    private void prepare()
    {  

        player1 = new Player1(charakterP1);
        addObject(player1,125,153);

        player2 = new Player2(charakterP2);
        addObject(player2,429,152);

        l1 = new Lebensanzeige();
        addObject(l1,150,40);
        l2 = new Lebensanzeige();
        addObject(l2,450,40);

        p1 = new Picture(1);
        addObject(p1,150,50);
        p2 = new Picture(2);
        addObject(p2,450,50);

        // Reach and damage are set once, for each player from that player's character.
        charakterP1();
        charakterP2();

    }

    /**
     * The player calls do more than report: they also read the keys and can start an attack. Each
     * true result subtracts the damage once.
     */
    public void act(){
        // The paired comparisons form an absolute-distance test: with reach 95, an x difference of
        // -80 hits and one of exactly 95 does not.
        if(player1.attacke() && player1.getX()-player2.getX()<attack1Distance&& player1.getX()-player2.getX()>-attack1Distance && player1.getY()-player2.getY()<30 &&player1.getY()-player2.getY()>-30){
            player2.leben=player2.leben-attack1Strength;
            // The attacker is drawn above the defender while its hit lands.
            setPaintOrder(Player1.class,Player2.class); 
        }
        // Player two's side uses its own reach and damage fields, set by charakterP2().
        if(player2.attacke() && player1.getX()-player2.getX()<attack1DistanceP2 && player1.getX()-player2.getX()>-attack1DistanceP2 && player1.getY()-player2.getY()<30 && player1.getY()-player2.getY()>-30){
            player1.leben=player1.leben-attack1StrengthP2;
            setPaintOrder(Player2.class,Player1.class); 
        }

        if(player1.attacke2() && player1.getX()-player2.getX()<attack2Distance && player1.getX()-player2.getX()>-attack2Distance && player1.getY()-player2.getY()<30 &&player1.getY()-player2.getY()>-30){
            player2.leben=player2.leben-attack2Strength;
            setPaintOrder(Player1.class,Player2.class); 
        }
        if(player2.attacke2() && player1.getX()-player2.getX()<attack2DistanceP2 && player1.getX()-player2.getX()>-attack2DistanceP2 && player1.getY()-player2.getY()<30 && player1.getY()-player2.getY()>-30){
            player1.leben=player1.leben-attack2StrengthP2;
            setPaintOrder(Player2.class,Player1.class); 
        }


        gameEnd();
        lebensAnzeige();
    }
    
    public void gameEnd(){
        if(player1.leben<=0){
            Greenfoot.setWorld(new EndWorld("Player Two"));
        }
        
        if(player2.leben<=0){
            Greenfoot.setWorld(new EndWorld("Player One"));
        }
    }

    public void lebensAnzeige(){
        showText(String.valueOf(player2.leben),450,40);
        showText(String.valueOf(player1.leben),150,40);

        l1.leben(player1.leben,player1.maxLeben);
        l2.leben(player2.leben,player2.maxLeben);

        // The scaled bar stays centred on its location, so it is shifted to keep one edge fixed.
        // At half health the 100-pixel bar sits at x 100 and spans 50 to 150, the same left edge
        // as at full health; l2 shifts right instead and keeps its right edge at 550.
        l1.setLocation(150-(int)(100-((double)player1.leben/player1.maxLeben)*100),40);
        l2.setLocation(450+(int)(100-((double)player2.leben/player2.maxLeben)*100),40);
    }

    /**
     * Any number other than 1, 2 or 3 leaves all four values at 0, and a reach of 0 makes the
     * distance test impossible to pass.
     */
    public void charakterP1(){
        if(charakterP1==1){
            attack1Distance=95;
            attack2Distance=120;

            attack1Strength=10;
            attack2Strength=20;
        }
        else if(charakterP1==2){
            attack1Distance=95;
            attack2Distance=145;

            attack1Strength=15;
            attack2Strength=30;
        }
        else if(charakterP1==3){
            attack1Distance=95;
            attack2Distance=110;

            attack1Strength=8;
            attack2Strength=15;
        }
    }

    // Dieselben Werte für den Charakter von Player Two
    public void charakterP2(){
        if(charakterP2==1){
            attack1DistanceP2=95;
            attack2DistanceP2=120;

            attack1StrengthP2=10;
            attack2StrengthP2=20;
        }
        else if(charakterP2==2){
            attack1DistanceP2=95;
            attack2DistanceP2=145;

            attack1StrengthP2=15;
            attack2StrengthP2=30;
        }
        else if(charakterP2==3){
            attack1DistanceP2=95;
            attack2DistanceP2=110;

            attack1StrengthP2=8;
            attack2StrengthP2=15;
        }
    }

}
