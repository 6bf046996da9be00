/*
 * Runs the first player's fighter: the character number picks its images, walking speed, health
 * and attack timings, and each act() moves it with A and D, pulls it down, handles a space jump
 * and advances the attack and walk animations. The E and Q attacks share one cooldown and one
 * attackPhase counter: attacke() or attacke2() starts an attack at phase 1, and
 * animationAttacken() moves it to phase 2 and back to 0 by elapsed milliseconds. Those two methods
 * also report hits by returning true, spaced out by a hit timer, and the world turns each true
 * into damage. Timings are divided by speedFaktor or speedFaktor2, so a larger factor means a
 * faster attack.
 */
import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;

public class Player1 extends Actor
{

    /**
     * Read and lowered directly by the world when the opponent lands a hit; the game ends once it
     * is zero or below.
     */
    public int leben;
    int maxLeben;

    /**
     * Shared by both attacks, so once either key sets it, neither attack can start until it
     * passes.
     */
    long attackCooldownEnd;
    /**
     * Earliest time the next hit of attack 1 is reported; 0, as after each attack ends, lets the
     * first check report a hit at once.
     */
    long attack1HitTime=0;
    long attack2HitTime=0;

    /**
     * Tracks which way the current image faces; images load unmirrored from file, so each setImage
     * below is followed by a mirror when this is false.
     */
    boolean schautNachRechts;
    long attackTimer = 0;
    int attackPhase = 0; // 0 = keine Attacke aktiv
    boolean attacking=false;
    int laufPhase = 0; // Schritt der Laufanimation (0 bis 4)
    long laufTimer = 0;
    boolean laeuft=false;

    int charakter;
    boolean attacking2=false;

    //Animationen des Players, werden in Methode charakter() definiert
    String attacke1Animation;
    String attacke2Animation1;
    String attacke2Animation2;
    String defaultAnimation;
    String walk1;
    String walk2;
    String walk3;
    String walk4;
    
    /**
     * The attackPhase value during which attack 2 reports hits: 1 for characters 1 and 3, 2 for
     * character 2.
     */
    int attack2HitPhase;
    
    int speed;//Geschwindigkeit des Players

    //Faktor um die Dauer der Attacken anzupassen je nach dem wie 'schnell' der Player ist
    double speedFaktor;
    /**
     * Divides attack 2's animation and hit timings; speedFaktor divides attack 1's timings and
     * both cooldowns.
     */
    double speedFaktor2;
    
    //Player1 gibt einen int mit, um zu entscheiden welchen Charakter der Spieler spielt
    Player1(int pCharakter){
        charakter=pCharakter;
        schautNachRechts = true;

        charakter();
    } 

    /**
     * Movement runs before the animation updates, so a walk begun this frame gets its first image
     * in the same act.
     */
    public void act() 
    {
        bewegung();
        gravitation();
        springen();
        animationAttacken();
        animationLaufen();
    }

    /**
     * Holding D and A together moves both ways and cancels out. While an attack runs, the image is
     * not turned and the facing flag stays unchanged, so the turn happens on a later frame of
     * movement.
     */
    public void bewegung(){
        if(Greenfoot.isKeyDown("d")){
            setRotation(0);
            move(speed);
            if(!schautNachRechts && attackPhase==0){
                getImage().mirrorHorizontally();
                schautNachRechts=true;
            }
            laeuft=true;
            
            attacke();
            attacke2();
        }
        if(Greenfoot.isKeyDown("a")){
            setRotation(0);
            move(-speed);
            if(schautNachRechts && attackPhase==0){
                getImage().mirrorHorizontally();
                schautNachRechts=false;
            }

            laeuft=true;

            attacke();
            attacke2();
        }
    }

    public void springen(){
        // Only from the ground: gravitation() stops falling at y 290 or more, which is exactly
        // where this check passes.
        if(Greenfoot.isKeyDown("space") && getY()>289){
            // Moves up 12, 11 and so on, then down to -11, a net rise of 12 pixels that
            // gravitation() removes afterwards. Greenfoot.delay(1) pauses a step inside this
            // act(), so the whole jump plays out in one call, with movement and attacks polled at
            // each step.
            for(int i=12 ;i>-12;i--){
                setRotation(270);
                move(i);
                setRotation(0);
                Greenfoot.delay(1);
                bewegung();
                attacke();
                attacke2();
            }
        }
    }

    /**
     * Starts attack 1 when E is held, the cooldown has passed and no attack runs, and reports a
     * hit while it is in phase 1.
     */
    public boolean attacke(){
        if(System.currentTimeMillis()>=attackCooldownEnd){
            if(Greenfoot.isKeyDown("e")){
                if(!attacking && !attacking2){
                    attacking=true;
                    attackPhase = 1;
                    attackTimer = System.currentTimeMillis();
                    if(schautNachRechts){
                        setImage(attacke1Animation);
                        GreenfootImage bild = getImage();
                        bild.scale(250,250);
                        setImage(bild);  
                        
                    }
                    else{
                        setImage(attacke1Animation);
                        GreenfootImage bild = getImage();
                        bild.scale(250,250);
                        setImage(bild);
                        getImage().mirrorHorizontally();
                        
                    }    
                }
                
                // Set whenever E is held past the cooldown, even while an attack is already
                // running; e.g. 500 ms for speedFaktor 1, 1000 ms for 0.5, 250 ms for 2.
                attackCooldownEnd=System.currentTimeMillis()+(int)(500/speedFaktor);

            }
        }
        //Hit Erkennung
        if(attacking && attackPhase == 1 && System.currentTimeMillis() >= attack1HitTime){
            // Pushes the next reportable hit 300/speedFaktor ms ahead, e.g. 300 ms for character
            // 1, which is longer than phase 1's 200/speedFaktor ms.
            attack1HitTime=System.currentTimeMillis()+(int)(300/speedFaktor);
            return true;
        }
        return false;
    }

    /**
     * Same scheme as attacke() on Q, with an 800/speedFaktor ms cooldown, but hits are reported
     * during phase attack2HitPhase and spaced 1000/speedFaktor2 ms apart: 1000 ms for character 1,
     * 1333 for 2 and 125 for 3.
     */
    public boolean attacke2(){

        if(System.currentTimeMillis()>=attackCooldownEnd){
            if(Greenfoot.isKeyDown("q")){

                if(!attacking2 && !attacking){
                    attacking2=true;
                    attackPhase = 1;
                    attackTimer = System.currentTimeMillis();
                    if(schautNachRechts){
                        setImage(attacke2Animation1);
                        GreenfootImage bild = getImage();
                        bild.scale(250,250);
                        setImage(bild);
                        
                    }
                    else{
                        setImage(attacke2Animation1);
                        GreenfootImage bild = getImage();
                        bild.scale(250,250);
                        setImage(bild);
                        getImage().mirrorHorizontally();
                        
                    }    
                }
                attackCooldownEnd=System.currentTimeMillis()+(int)(800/speedFaktor);
            }
        }
        //Hit Erkennung
        if(attacking2 && attackPhase == attack2HitPhase && System.currentTimeMillis() >= attack2HitTime){
            attack2HitTime=System.currentTimeMillis()+(int)(1000/speedFaktor2);
            return true;
        }
        return false;
    }

    /**
     * Moves the running attack through its phases by time since attackTimer. Attack 1 shows its
     * image in phase 1, switches to phase 2 with the default image at 200/speedFaktor ms and ends
     * at 500/speedFaktor ms, e.g. 400 and 1000 ms for speedFaktor 0.5. Attack 2 switches to its
     * second image at 550/speedFaktor2 ms and ends at 800/speedFaktor2 ms, restoring the default
     * image; for character 2 that is 733 and 1066 ms.
     */
    public void animationAttacken(){
        //animation Attacke 1
        if(attacking && attackPhase == 1 &&System.currentTimeMillis()-attackTimer>=(int)(200/speedFaktor)){
            if(schautNachRechts){
                attackPhase = 2;
                setImage(defaultAnimation);
                GreenfootImage bild = getImage();
                bild.scale(250,250);
                setImage(bild);
                
            }
            else{
                attackPhase = 2;
                setImage(defaultAnimation);
                GreenfootImage bild = getImage();
                bild.scale(250,250);
                setImage(bild);
                getImage().mirrorHorizontally();
                
            }
        }
        if(attacking && attackPhase == 2 && System.currentTimeMillis()-attackTimer>=(int)(500/speedFaktor)){
            attacking=false;
            attackPhase = 0;
            // Resetting the hit time lets the next attack report a hit at once.
            attack1HitTime=0;
        }

        //animation Attacke 2
        if(attacking2 && attackPhase == 1 &&System.currentTimeMillis()-attackTimer>=(int)(550/speedFaktor2)){
            if(schautNachRechts){
                attackPhase = 2;
                setImage(attacke2Animation2);
                GreenfootImage bild = getImage();
                bild.scale(250,250);
                setImage(bild);
                
            }
            else{
                attackPhase = 2;
                setImage(attacke2Animation2);
                GreenfootImage bild = getImage();
                bild.scale(250,250);
                setImage(bild);
                getImage().mirrorHorizontally();
                
            }
        }
        if(attacking2 && attackPhase == 2 && System.currentTimeMillis()-attackTimer>=(int)(800/speedFaktor2)){
            attacking2=false;
            attackPhase = 0;
            attack2HitTime=0;

            if(schautNachRechts){

                setImage(defaultAnimation);
                GreenfootImage bild = getImage();
                bild.scale(250,250);
                setImage(bild);
                
            }
            else{
                setImage(defaultAnimation);
                GreenfootImage bild = getImage();
                bild.scale(250,250);
                setImage(bild);
                getImage().mirrorHorizontally();
                
            }
        }
    }

    /**
     * Any movement key press sets laeuft, and the cycle then runs on by itself: walk1 at once,
     * walk2 to walk4 each after 200 ms, then the default image after another 200 ms, which clears
     * laeuft. A single tap therefore plays the whole 800 ms cycle. While an attack runs, the cycle
     * stays at its current laufPhase and continues afterwards.
     */
    public void animationLaufen(){
        if(laeuft & !attacking & !attacking2){
            if(schautNachRechts){
                if(laufPhase == 0) {
                    setImage(walk1); 
                    GreenfootImage bild = getImage();
                    bild.scale(250,250);
                    setImage(bild);                 
                    laufPhase = 1;
                    laufTimer = System.currentTimeMillis();
                }
                if(laufPhase == 1 && System.currentTimeMillis()-laufTimer>=200) {
                    setImage(walk2); 
                    GreenfootImage bild = getImage();
                    bild.scale(250,250);
                    setImage(bild);
                    laufPhase = 2;
                    laufTimer = System.currentTimeMillis();
                }
                if(laufPhase == 2 && System.currentTimeMillis()-laufTimer>=200) {
                    setImage(walk3); 
                    GreenfootImage bild = getImage();
                    bild.scale(250,250);
                    setImage(bild);
                    laufPhase = 3;
                    laufTimer = System.currentTimeMillis();
                }
                if(laufPhase == 3 && System.currentTimeMillis()-laufTimer>=200) {
                    setImage(walk4); 
                    GreenfootImage bild = getImage();
                    bild.scale(250,250);
                    setImage(bild);
                    laufPhase = 4;
                    laufTimer = System.currentTimeMillis();
                }
                if(laufPhase == 4 && System.currentTimeMillis()-laufTimer>=200) {
                    setImage(defaultAnimation);
                    GreenfootImage bild = getImage();
                    bild.scale(250,250);
                    setImage(bild);
                    laufPhase = 0;
                    laufTimer = System.currentTimeMillis();
                    laeuft=false;
                }
            }
            else{
                // Same cycle as above, with every image mirrored to face left.
                if(laufPhase == 0) {
                    setImage(walk1);
                    GreenfootImage bild = getImage();
                    bild.scale(250,250);
                    setImage(bild);
                    getImage().mirrorHorizontally();
                    laufPhase = 1;
                    laufTimer = System.currentTimeMillis();
                }
                if(laufPhase == 1 && System.currentTimeMillis()-laufTimer>=200) {
                    setImage(walk2); 
                    GreenfootImage bild = getImage();
                    bild.scale(250,250);
                    setImage(bild);
                    getImage().mirrorHorizontally();
                    laufPhase = 2;
                    laufTimer = System.currentTimeMillis();
                }
                if(laufPhase == 2 && System.currentTimeMillis()-laufTimer>=200) {
                    setImage(walk3); 
                    GreenfootImage bild = getImage();
                    bild.scale(250,250);
                    setImage(bild);
                    getImage().mirrorHorizontally();
                    laufPhase = 3;
                    laufTimer = System.currentTimeMillis();
                }
                if(laufPhase == 3 && System.currentTimeMillis()-laufTimer>=200) {
                    setImage(walk4); 
                    GreenfootImage bild = getImage();
                    bild.scale(250,250);
                    setImage(bild);
                    getImage().mirrorHorizontally();
                    laufPhase = 4;
                    laufTimer = System.currentTimeMillis();
                }
                if(laufPhase == 4 && System.currentTimeMillis()-laufTimer>=200) {
                    setImage(defaultAnimation);
                    GreenfootImage bild = getImage();
                    bild.scale(250,250);
                    setImage(bild);
                    getImage().mirrorHorizontally();
                    laufPhase = 0;
                    laufTimer = System.currentTimeMillis();
                    laeuft=false;
                }
            }      
        }
    }

    /**
     * Pulls the actor down 4 pixels per act until y reaches 290 or more, so it can stop up to 3
     * pixels lower, e.g. 289 becomes 293.
     */
    public void gravitation(){
        if(getY()<290){
            setRotation(90);
            move(4);
            setRotation(0);
        }
    }

    /**
     * Sets images, walking speed in pixels per move, health and timing factors for character 1, 2
     * or 3; leben starts at maxLeben, e.g. 130 for character 2.
     */
    public void charakter(){
        //Ren
        if(charakter==1){
            defaultAnimation="2Combo1.png";
            attacke1Animation="1Combo2.png";
            attacke2Animation1="3Combo2.png";
            // Character 1 has no separate second image for attack 2, so its phase 2 shows the
            // default image.
            attacke2Animation2=defaultAnimation;

            walk1 = "RenRun1.png";
            walk2 = "RenRun2.png";
            walk3 = "RenRun3.png";
            walk4 = "RenRun4.png";

            
            attack2HitPhase=1;
            
            speed=6;
            maxLeben=100;
            leben=maxLeben;

            speedFaktor=1;
            speedFaktor2=speedFaktor;

        }

        //Tetsu
        if(charakter==2){
            defaultAnimation="Tetsu1Combo1.png";
            attacke1Animation="Tetsu1Combo2.png";
            attacke2Animation1="Tetsu3Combo1.png";
            attacke2Animation2="Tetsu3Combo2.png";

            walk1 = "TetsuRun1.png";
            walk2 = "TetsuRun2.png";
            walk3 = "TetsuRun3.png";
            walk4 = "TetsuRun4.png";

            attack2HitPhase=2;

            speed=4;
            maxLeben=130;
            leben=maxLeben;

            speedFaktor=0.5;
            speedFaktor2=0.75;
        }

        //Hinata
        if(charakter==3){
            defaultAnimation="HinataShoot1.png";
            attacke1Animation="Hinata2Combo1.png";
            attacke2Animation1="Hinata3Combo1.png";
            attacke2Animation2=defaultAnimation;

            walk1 = "HinataRun1.png";
            walk2 = "HinataRun2.png";
            walk3 = "HinataRun3.png";
            walk4 = "HinataRun4.png";

            attack2HitPhase=1;

            speed=8;
            maxLeben=80;
            leben=maxLeben;

            speedFaktor=2;
            speedFaktor2=8;
        }
        
        setImage(defaultAnimation);
        GreenfootImage bild = getImage();
        bild.scale(250,250);
        setImage(bild);
    }

}
