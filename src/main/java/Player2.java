import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.GreenfootImage;

/**
 * Player actor: keys l and j walk, i jumps, o and u start the two attacks. The character number (1
 * to 3) picks the images and stats; any other number leaves them all unset.
 */
public class Player2 extends Actor
{ //Status
    public int leben;
    int maxLeben;
    
    //Kampf
    long attackCooldownEnd;
    long attack1HitTime=0;
    long hit2Cooldown=0;
    int charakter; //Charakter auswahl (falls dieser Code für unterschiedliche Spielfiguren verwendet werden soll
    boolean attacking2=false; //Wenn der Spieler gerade die 2.Attacke durchführt
    int attack2HitPhase; //Phase, in der die 2.Attacke trifft
    
    //Bewegung (animation)
    boolean schautNachRechts; //Blickrichtung des Spielers
    long attackTimer=0;
    int attackPhase=0;
    boolean attacking=false;
    int laufPhase=0;
    long laufTimer=0;
    boolean laeuft=false;
    String attacke1Animation; //String für den Namen der Angriffsanimation
    String attacke2Animation1;
    String attacke2Animation2;
    String defaultAnimation;
    String walk1; //String für die Namen aller animationPhasen
    String walk2;
    String walk3;
    String walk4;
    int speed;
    
    //Angriffsgeschwindigkeit einstellen
    double speedFaktor;
    double speedFaktor2;
    
    /**
     * The flag is set to false before charakter() because charakter() ends by mirroring the
     * default image once, the same treatment every left-facing branch gets.
     */
    Player2(int pCharakter)
    {
        charakter=pCharakter;
        schautNachRechts=false;
        charakter();
    }
    /**
     * The attack methods are only called from bewegung() and springen(), so o and u do nothing
     * unless a direction key is held or a jump is running.
     */
    public void act()
    {
        bewegung(); //Wenn der Spieler laufen soll
        gravitation(); //Falls der Spieler fallen soll
        springen(); //Falls der Spieler springen soll
        animationAttacken(); //Spielt die Animation der Angriffe
        animationLaufen(); //Spielt die Laufanimation
    }
    /**
     * With both keys held, the moves cancel and the facing ends left. The second attacke() call in
     * that frame cannot restart the attack, because the first call already pushed
     * attackCooldownEnd forward.
     */
    public void bewegung()
    {
        if(Greenfoot.isKeyDown("l")) //Taste zum laufen nach rechts
        {
            setRotation(0);
            move(+speed);
            // The image is not flipped during an attack, because the attack image was already
            // mirrored for the old direction. The flag then also stays unchanged, so the flip
            // happens on the first frame after the attack ends.
            if(schautNachRechts==false && attackPhase==0) //Spiegelt das Bild, falls der Bewegung der Blickrichtung widerspricht
            {
                getImage().mirrorHorizontally();
                schautNachRechts=true;
            }
            // laeuft is only cleared by the last walk phase, so a short tap still plays the whole
            // cycle of about 800 ms.
            laeuft=true; //Paramter, ob die Laufanimation gespielt werden soll
            attacke();
            attacke2();
        }
        if(Greenfoot.isKeyDown("j")) //Taste zum laufen nach links
        {
            setRotation(0);
            move(-speed);
            if(schautNachRechts==true && attackPhase==0) //Spiegelt das Bild, falls der Bewegung der Blickrichtung widerspricht
            {
                getImage().mirrorHorizontally();
                schautNachRechts=false;
            }
            laeuft=true; //Paramter, ob die Laufanimation gespielt werden soll
            attacke();
            attacke2();
        }
    }
    /**
     * The ground check y>289 matches gravitation(), which pulls down while y<290.
     */
    public void springen() //Springen
    {
        if (Greenfoot.isKeyDown("i") && getY()>289) //Anfang des Sprunges
        {
            // The loop runs 24 steps with i from 12 down to -11. The rise peaks after 12+11+...+1
            // = 78 px and ends 12 px above the start, which gravitation() then removes at 4 px per
            // act. act() does not return until the loop ends, so gravitation() and the animations
            // do not run meanwhile.
            for(int i=12;i>-12;i--) //Springt und bewegt sich dabei horizontal
            {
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
     * Returns true at most once per press. The hit interval is 300/speedFaktor ms, longer than
     * phase 1 at 200/speedFaktor ms; for example, at 0.5 the interval is 600 ms and phase 1 lasts
     * 400 ms.
     */
    public boolean attacke() //Beginn 1.angriff
    {
        if(System.currentTimeMillis() >=attackCooldownEnd && Greenfoot.isKeyDown("o")) //Wenn die Taste gedrückt wurde
        {
            // attackTimer and attackPhase are shared by both attacks, so only one may run at a
            // time.
            if(attacking==false && attacking2==false) //Wenn man nicht von selbst gerade am attackieren ist
            {
                attacking=true; //Man ist nun am Attackieren
                attackPhase=1; //Der Timer fürs Animieren beginnt mit Phase 1
                attackTimer = System.currentTimeMillis(); //Beginn des Timers fürs Animieren
                if(schautNachRechts==true) //Für rechte Blickrichtung
                {
                    setImage(attacke1Animation);
                    GreenfootImage image=getImage();
                    image.scale(250, 250);
                    setImage(image);
                }
                else //Für linke Blickrichtung
                {
                    setImage(attacke1Animation);
                    GreenfootImage image=getImage();
                    image.scale(250, 250);
                    setImage(image);
                    getImage().mirrorHorizontally();
                }
            }
            // This is set whenever the key is held after the cooldown, even if the attack did not
            // start, and it gates attack 2 as well. At speedFaktor 1 it is 500 ms.
            attackCooldownEnd = System.currentTimeMillis() +(int)(500/speedFaktor); //Zeitpunkt, ab dem die Attacke wieder möglich ist
        }
        if(attacking && attackPhase==1 && System.currentTimeMillis() >=attack1HitTime) //Prüft, ob der Schlag der Attacke jetzt treffen darf
        {
            attack1HitTime = System.currentTimeMillis() +(int)(300/speedFaktor); //Trägheit bzw. die Speed des Schlages
            return true;
        }
        return false;
    }
    public boolean attacke2() //Beginn der 2.Attacke
    {
        if(System.currentTimeMillis() >=attackCooldownEnd && Greenfoot.isKeyDown("u")) //Wenn die 2.Attacken-Taste gedrückt wurde
        {
            if(attacking2==false && attacking==false) //Wenn man gerade nicht am attackieren(mit beiden Attacken) ist
            {
                attacking2=true; //Wenn man mit der 2.Attacken anfängt
                attackPhase=1; //Attacken Aniamtions Timer
                attackTimer = System.currentTimeMillis(); //Start
                if(schautNachRechts==true) //Für rechte Blickrichtung
                {
                    setImage(attacke2Animation1);
                    GreenfootImage image=getImage();
                    image.scale(250, 250);
                    setImage(image);
                }
                else //Für linke Blickrichtung
                {
                    setImage(attacke2Animation1);
                    GreenfootImage image=getImage();
                    image.scale(250, 250);
                    setImage(image);
                    getImage().mirrorHorizontally();
                }
            }
            // The cooldown uses speedFaktor, but the animation uses speedFaktor2. For character 2
            // the cooldown is 800/0.5 = 1600 ms, while the animation ends at 800/0.75 ≈ 1066 ms.
            attackCooldownEnd = System.currentTimeMillis() +(int)(800/speedFaktor); //Bedenke, die Attacken sind noch immer in eins
        }
        // A hit is only counted once the phase equals attack2HitPhase, so phase 1 for characters 1
        // and 3 and phase 2 for character 2.
        if(attacking2 && attackPhase==attack2HitPhase && System.currentTimeMillis() >=System.currentTimeMillis()+hit2Cooldown)
        { //CD check ob das der Attacke Kontakt den Gegner hat
            hit2Cooldown = (int)(1000/speedFaktor2); //Trägheit der 2.Attacke
            return true; //Attacke trifft am ersten mögichen Tic im Bezug auf die Animation
        }
        return false;
    }
    /**
     * Attack 1 shows its image for 200/speedFaktor ms, then the default image, and ends at
     * 500/speedFaktor. Attack 2 switches images at 550/speedFaktor2 and ends at 800/speedFaktor2.
     * The (int) cast truncates, so 550/0.75 = 733.33 becomes 733.
     */
    public void animationAttacken() //Hanlded die Animationen bei angreifen
    {
        if(attacking && attackPhase==1 && System.currentTimeMillis() - attackTimer>=(int)(200/speedFaktor)) //Animiert den ersten Angriff
        {
            if(schautNachRechts==true) //Rechte Seite
            {
                attackPhase=2;
                setImage(defaultAnimation);
                GreenfootImage image=getImage();
                image.scale(250, 250);
                setImage(image);
            }
            else //Linke Seite
            {
                attackPhase=2;
                setImage(defaultAnimation);
                GreenfootImage image=getImage();
                image.scale(250, 250);
                setImage(image);
                getImage().mirrorHorizontally();
            }
        }
        if(attacking && attackPhase==2 && System.currentTimeMillis() - attackTimer>=(int)(500/speedFaktor)) //Stoped den 1.attackben timer
        {
            attacking=false; //Attacke auf false
            attackPhase=0; //Phase auf 0
            // Resetting this lets the next attack hit on its first frame.
            attack1HitTime=0;
        }
        if(attacking2 && attackPhase==1 && System.currentTimeMillis() - attackTimer>=(int)(550/speedFaktor2)) //When the second phase of the 2.Attack starts
        {
            if(schautNachRechts==true) //right side
            {
                attackPhase=2;
                setImage(attacke2Animation2);
                GreenfootImage image=getImage();
                image.scale(250, 250);
                setImage(image);
            }
            else //linke seite
            {
                attackPhase=2;
                setImage(attacke2Animation2);
                GreenfootImage image=getImage();
                image.scale(250, 250);
                setImage(image);
                getImage().mirrorHorizontally();
            }
        }
        // Only attack 2 restores the default image at its end, since attack 1 already shows it
        // from phase 2 on.
        if(attacking2 && attackPhase==2 && System.currentTimeMillis() - attackTimer>=(int)(800/speedFaktor2)) //Beendet den Angriff
        {
            attacking2=false; //Attacke2 = false
            attackPhase=0; //Attacke wird auf 0 gestelkt
            hit2Cooldown=0;
            if(schautNachRechts==true) //right side
            {
                setImage(defaultAnimation);
                GreenfootImage image=getImage();
                image.scale(250, 250);
                setImage(image);
            }
            else //linke seite
            {
                setImage(defaultAnimation);
                GreenfootImage image=getImage();
                image.scale(250, 250);
                setImage(image);
                getImage().mirrorHorizontally();
            }
        }
    }
    public void animationLaufen()
    {
        // During an attack the cycle pauses but laeuft stays true. Afterwards the stale laufTimer
        // lets the next phase switch at once.
        if(laeuft & attacking==false & attacking2==false) //Wenn die Laufanimation gerade läuft, und man nicht am angreifen ist
        {
            if(schautNachRechts==true)
            {
                if(laufPhase==0) //Beginnt Lauf-Timer bis wieder standard animation
                {
                    setImage(walk1);
                    GreenfootImage image=getImage();
                    image.scale(250, 250);
                    setImage(image);
                    laufPhase=1;
                    laufTimer = System.currentTimeMillis(); //Wird auf gegenwertige Zeit gesetzt
                }
                // Each walk image is held 200 ms. Four switches after walk1 make one 800 ms cycle
                // that ends on the default image.
                if(laufPhase==1 && System.currentTimeMillis()-laufTimer>=200)
                {
                    setImage(walk2);
                    GreenfootImage image=getImage();
                    image.scale(250, 250);
                    setImage(image);
                    laufPhase=2;
                    laufTimer = System.currentTimeMillis();
                }
                if(laufPhase==2 && System.currentTimeMillis()-laufTimer>=200)
                {
                    setImage(walk3);
                    GreenfootImage image=getImage();
                    image.scale(250, 250);
                    setImage(image);
                    laufPhase=3;
                    laufTimer = System.currentTimeMillis();
                }
                if(laufPhase==3 && System.currentTimeMillis()-laufTimer>=200)
                {
                    setImage(walk4);
                    GreenfootImage image=getImage();
                    image.scale(250, 250);
                    setImage(image);
                    laufPhase=4;
                    laufTimer = System.currentTimeMillis();
                }
                if(laufPhase==4 && System.currentTimeMillis()-laufTimer>=200)
                {
                    setImage(defaultAnimation);
                    GreenfootImage image=getImage();
                    image.scale(250, 250);
                    setImage(image);
                    laufPhase=0;
                    laufTimer = System.currentTimeMillis();
                    laeuft=false; //Es wird nicht gelaufen
                }
            }
            else // left
            {
                if(laufPhase==0) //starts the timer for walk animation
                {
                    setImage(walk1);
                    GreenfootImage image=getImage();
                    image.scale(250, 250);
                    setImage(image);
                    getImage().mirrorHorizontally();
                    laufPhase=1;
                    laufTimer = System.currentTimeMillis();
                }
                if(laufPhase==1 && System.currentTimeMillis()-laufTimer>=200)
                {
                    setImage(walk2);
                    GreenfootImage image=getImage();
                    image.scale(250, 250);
                    setImage(image);
                    getImage().mirrorHorizontally();
                    laufPhase=2;
                    laufTimer = System.currentTimeMillis();
                }
                if(laufPhase==2 && System.currentTimeMillis()-laufTimer>=200)
                {
                    setImage(walk3);
                    GreenfootImage image=getImage();
                    image.scale(250, 250);
                    setImage(image);
                    getImage().mirrorHorizontally();
                    laufPhase=3;
                    laufTimer = System.currentTimeMillis();
                }
                if(laufPhase==3 && System.currentTimeMillis()-laufTimer>=200)
                {
                    setImage(walk4);
                    GreenfootImage image=getImage();
                    image.scale(250, 250);
                    setImage(image);
                    getImage().mirrorHorizontally();
                    laufPhase=4;
                    laufTimer = System.currentTimeMillis();
                }
                if(laufPhase==4 && System.currentTimeMillis()-laufTimer>=200)
                {
                    setImage(defaultAnimation);
                    GreenfootImage image=getImage();
                    image.scale(250, 250);
                    setImage(image);
                    getImage().mirrorHorizontally();
                    laufPhase=0;
                    laufTimer = System.currentTimeMillis();
                    laeuft=false; //Es wird nicht gelaufen
                }
            }
        }
    }
    /**
     * Pulls down 4 px per act until y reaches 290, the height springen() treats as ground.
     */
    public void gravitation() //Gravitation
    {
        if(getY()<290)
        {
            setRotation(90);
            move(4);
            setRotation(0);
        }
    }
    /**
     * Each branch must set every field. speedFaktor and speedFaktor2 divide all attack timings, so
     * larger values mean faster attacks, and they must not be 0.
     */
    public void charakter() //Charakter auswahl
    {
        if(charakter==1)
        {
            defaultAnimation="2Combo1.png";
            attacke1Animation="1Combo2.png";
            attacke2Animation1="3Combo2.png";
            // For characters 1 and 3 the second phase of attack 2 shows the standing image.
            attacke2Animation2=defaultAnimation;
            walk1="RenRun1.png";
            walk2="RenRun2.png";
            walk3="RenRun3.png";
            walk4="RenRun4.png";
            // Must be 1 or 2, the only phases attack 2 reaches; otherwise attacke2() never returns
            // true.
            attack2HitPhase=1; //Phase, in der die 2.Attacke trifft
            speed=6; //Speed.
            maxLeben=100; //Standard  leben
            leben=maxLeben;
            speedFaktor=1;
            speedFaktor2=speedFaktor;
        }
        if(charakter==2)
        {  
            defaultAnimation="Tetsu1Combo1.png";
            attacke1Animation="Tetsu1Combo2.png";
            attacke2Animation1="Tetsu3Combo1.png";
            attacke2Animation2="Tetsu3Combo2.png";
            walk1="TetsuRun1.png";
            walk2="TetsuRun2.png";
            walk3="TetsuRun3.png";
            walk4="TetsuRun4.png";
            attack2HitPhase=2; //Phase, in der die 2.Attacke trifft
            speed=4; //Speed.
            maxLeben=130; //Standard  leben
            leben=maxLeben;
            speedFaktor=0.5;
            speedFaktor2=0.75;
        }
        if(charakter==3)
        {
            defaultAnimation="HinataShoot1.png";
            attacke1Animation="Hinata2Combo1.png";
            attacke2Animation1="Hinata3Combo1.png";
            attacke2Animation2=defaultAnimation;
            walk1="HinataRun1.png";
            walk2="HinataRun2.png";
            walk3="HinataRun3.png";
            walk4="HinataRun4.png";
            attack2HitPhase=1; //Phase, in der die 2.Attacke trifft
            speed=8;
            maxLeben=80;
            leben=maxLeben;
            speedFaktor=2;
            speedFaktor2=8;
        }
        setImage(defaultAnimation); //Standard animation (default)
        GreenfootImage image=getImage();
        image.scale(250, 250);
        setImage(image);
        // A single mirror means facing left, matching schautNachRechts=false from the constructor.
        getImage().mirrorHorizontally();
    }
}
