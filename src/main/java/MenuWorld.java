/*
 * Lets each player pick one of three fighters by key and, on the act step where both picks are
 * set, replaces itself with a MyWorld built from the two numbers. One loop index i serves both key
 * tables, so a key's position gives the character number i+1, which is also the index into namen.
 */
import greenfoot.Greenfoot;
import greenfoot.World;

/**
 * Charakterauswahl: Player One wählt mit 1, 2, 3, Player Two mit 8, 9, 0 (Ren, Tetsu, Hinata).
 * Sobald beide gewählt haben, beginnt der Kampf.
 */
public class MenuWorld extends World
{
    int charakterP1=0; // 0 = noch nicht gewählt
    int charakterP2=0;

    String[] namen={"","Ren","Tetsu","Hinata"};
    String[] tastenP1={"1","2","3"};
    String[] tastenP2={"8","9","0"};

    public MenuWorld()
    {
        super(600, 400, 1);
        showText("Player One: 1 Ren, 2 Tetsu, 3 Hinata",300,100);
        showText("Player Two: 8 Ren, 9 Tetsu, 0 Hinata",300,250);
    }

    public void act()
    {
        // Die Wahl kann geändert werden, bis beide gewählt haben.
        for(int i=0;i<3;i++){
            if(Greenfoot.isKeyDown(tastenP1[i])){
                charakterP1=i+1;
                showText("Player One: "+namen[charakterP1],300,140);
            }
            if(Greenfoot.isKeyDown(tastenP2[i])){
                charakterP2=i+1;
                showText("Player Two: "+namen[charakterP2],300,290);
            }
        }
        // Checked after the loop, so if both players press in the same step the fight starts at
        // once.
        if(charakterP1!=0 && charakterP2!=0){
            Greenfoot.setWorld(new MyWorld(charakterP1,charakterP2));
        }
    }
}
