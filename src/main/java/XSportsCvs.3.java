import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Canvas that renders every screen from drawPaint, with the screen chosen by c_11.
 */
public class XSportsCvs extends Canvas implements Runnable {
    private Font a;
    private int b = 0;
    private int c = 0;
    private int d = 0;
    public Graphics g;
    public static int langSelect = 119;
    private Image a_5;
    private Font b_2;
    private Font c_2;
    private String[] a_6;
    /**
     * The cursor is drawn 3 pixels higher, so the start value of 243 puts it at y 240, next to BUY
     * at y 245.
     */
    public static int gmgSelect = 243;
    public static int gmgimg1 = 0;
    private Image b_3;
    private Image c_3;
    private Image[] a_7;
    public static int gmgIndex = 0;
    public static String[] gmg_srtEN;
    public static String[] gmg_srtFR;
    public static String[] gmg_srtES;

    // data tables
    private short[][][] a_12;
    private short[][][] b_6;
    private short[][][] c_4;
    private byte[][] b_7;
    private byte[][] c_6;
    private byte[] i;
    private boolean[] b_9;
    private boolean[] h_2;

    // selected language: 0 = English, 1 = French, otherwise Spanish
    private byte b_12;
    // screen height
    private int f_5;
    // screen width
    private int g_6;
    // frame counter, wraps at 10
    private int h_4;
    private int i_2;
    private int m;
    private int n;
    // current screen state
    private byte c_11;
    private byte f_6;
    private byte g_7;
    private int p;
    private boolean e_7;
    private int r;
    private int s;
    private int t;
    private int J;
    private int S;
    private int U;
    private int V;
    private int W;
    private int X;
    private boolean i_4;
    private int Y;
    private int Z;
    private int ac;
    private byte n_2;
    private int af;
    private int ah;
    private int ai;
    private boolean n_3;
    private int aj;
    private boolean s_3;
    private boolean t_3;
    private int ak;
    private boolean w_3;
    private int ar;
    private int as;
    private byte B_2;
    private byte C_2;
    private byte D_2;
    private int av;
    private int aw;
    private int ax;
    private int ay;
    private String[] e_8;
    private Image[] c_13;
    private Image[] g_9;
    private Image[] h_7;
    private Image[] i_5;
    private Image[] j_5;
    private Image f_9;
    private Image[] an_2;
    private Image[] ax_2;
    private Image[] aB;
    private Image[] aJ;
    private Image[] aK;
    private Image[] aL;
    private Image[] aM;
    private Image[] aN;
    private Image[] aP;
    private Image[] aQ;
    private Image[] aT;
    private Image[] aU;
    private Image i_6;
    private Image j_6;
    private Image o_5;
    private Image t_5;
    private Image u_5;
    private Image[] aW;
    private Image[] aX;
    private boolean A_4;
    /**
     * aB_2 is the level stepped by 30 in the logo sequence, and aC_2 is its phase, from 0 to 4.
     */
    private int aB_2;
    private int aC_2;
    private byte[] k_6;
    private byte[] l_6;
    private byte[] m_6;
    private byte[] n_6;
    public Image img_highscore;
    private Image z_5;
    private Image[] bd;
    private Image[] bi;
    private Image[] bj;
    private Image[] bo;
    private Image A_5;
    private Image[] bt;
    private Image[] bu;
    private Image C_5;
    private Image D_4;
    private Image E_4;
    private Image[] bv;

    /**
     * Draws one frame into the Graphics held in g, which must be set before the call. c_11 selects
     * the screen; an unlisted value draws only the common strip and overlays at the end.
     */
    public void drawPaint()
    {
        this.g.setFont(a);

        h_4++;
        if (h_4 == 10)
        {
            h_4 = 0;
        }

        switch (c_11)
        {
            case -3:
                // language selection
                try
                {
                    // The cursor image is reloaded on every frame of this screen. Any exception
                    // skips the rest of the frame, so nothing is drawn then. This is the only
                    // assignment of a_5 in this method, and state 19 draws a_5 too.
                    a_5 = Image.createImage("/img_cursor_0.png");

                    this.g.setFont(b_2);
                    this.g.setColor(0x000000);
                    this.g.fillRect(0, 0, g_6, f_5);
                    // The cursor sits 3 pixels above the selected row. The options are 30 apart at
                    // 120, 150 and 180; langSelect starts at 119, putting the cursor at y 116
                    // beside ENGLISH.
                    this.g.drawImage(a_5, 20, langSelect - 3, 0);
                    this.g.setColor(0xffffff);

                    this.g.drawString("ENGLISH", 84, 120, 0);
                    this.g.drawString("FRENCH", 84, 150, 0);
                    this.g.drawString("SPANISH", 84, 180, 0);
                } catch (Exception e)
                {
                }

                break;
            case -2:
                // logo sequence; the data tables are loaded between the fade steps
                g.setColor(0xffffff);
                g.fillRect(0, 0, g_6, f_5);

                // Worked sequence from aB_2 = 0. Phase 0 goes 30, then 60, which clamps to 50 and
                // advances. Phase 1 goes 20, then -10, which clamps to 0 and advances. Phase 2
                // repeats phase 0. Phase 3 drops 50 to 20, which is already at or below 30, so it
                // advances after one step and leaves aB_2 at 20.
                if(aC_2 == 0)
                {
                    System.out.println("XSportsCvs.execute(LOGO 0)" + aB_2);
                    if (aB_2 <= 50)
                    {
                        aB_2 = aB_2 + 30;
                        if (aB_2 >= 50)
                        {
                            // The tables load only on the frame that advances the phase, so each
                            // set is read once. a_12, b_6 and c_4 always load before b_7 and c_6.
                            aC_2++;
                            aB_2 = 50;
                            a_12 = a("t", a_12, 6);
                            b_6 = a("s", b_6, 29);
                            c_4 = a("a", c_4, 29);

                        }
                    }

                    // Centres the logo using separate integer halves. For example, width 240 and
                    // an image 101 wide give x = 120 - 50 = 70.
                    g.drawImage(aW[0], g_6 / 2 - aW[0].getWidth() / 2, f_5 / 2 - aW[0].getHeight() / 2, 0);

                } else if(aC_2 == 1)
                {
                    System.out.println("XSportsCvs.execute(LOGO 1)" + aB_2);
                    if(aB_2 >= 0)
                    {
                        aB_2 = aB_2 - 30;
                        if(aB_2 <= 0)
                        {
                            aC_2++;
                            b_7 = a("i", b_7, 29);
                            c_6 = a("d", c_6, 29);
                            aB_2 = 0;
                        }
                    }

                    g.drawImage(aW[0], g_6 / 2 - aW[0].getWidth() / 2, f_5 / 2 - aW[0].getHeight() / 2, 0);
                } else if(aC_2 == 2)
                {
                    System.out.println("XSportsCvs.execute(LOGO 2)" + aB_2);
                    if (aB_2 <= 50)
                    {
                        aB_2 = aB_2 + 30;
                        if (aB_2 >= 50)
                        {
                            aC_2++;
                            aB_2 = 50;
                        }
                    }

                    g.drawImage(aW[0], g_6 / 2 - aW[0].getWidth() / 2, f_5 / 2 - aW[0].getHeight() / 2, 0);
                } else if(aC_2 == 3)
                {
                    System.out.println("XSportsCvs.execute(LOGO 3)" + aB_2);
                    if(aB_2 >= 0)
                    {
                        aB_2 = aB_2 - 30;
                        if (aB_2 <= 30)
                        {
                            aC_2++;
                        }
                    }

                    g.drawImage(aW[0], g_6 / 2 - aW[0].getWidth() / 2, f_5 / 2 - aW[0].getHeight() / 2, 0);
                }

                // This is checked separately rather than with else, so on the frame where phase 3
                // ends the sound prompt is already drawn, over the logo.
                if(aC_2 == 4)
                {
                    System.out.println("XSportsCvs.execute(LOGO 4)" + aB_2);
                    g.setColor(0x000000);
                    // The prompt uses a fixed 240x320 area instead of g_6 and f_5. The clip set
                    // here stays until it is reset after the switch.
                    g.setClip(0 , 0, 240, 320);
                    g.fillRect(0, 0, 240, 320);

                    this.g.setFont(b_2);

                    this.g.setColor(0xffffff);

                    this.g.drawString(b_12 == 0x00 ? "ENABLE SOUND?" : b_12 == 0x01 ? "ACTIVER LE SON?" : "¿ACTIVAR SONIDO?", 120, 160, Graphics.TOP | Graphics.HCENTER);
                    this.g.drawString(b_12 == 0x00 ? "YES" : b_12 == 0x01 ? "OUI" : "SÍ", 1, 300, 0);
                    this.g.drawString(b_12 == 0x00 ? " NO" : b_12 == 0x01 ? "NON" : " NO", 194, 300, 0);
                }

                break;
            case 0:
                V();
                break;
            case 2:
                a(g_9);
                a(c_13);
                W();
                break;
            case 3:
                ac();
                a(z_5, 0, 0);

                // When w_3 is false, the two-item menu is drawn and the case ends. Otherwise f_6
                // picks one of the two message screens below, and any other f_6 draws only the
                // background.
                if(!w_3)
                {
                    switch(f_6)
                    {
                        case 0:
                            // The values passed are 111, 146 and 212. The first two sit 2 and 1
                            // pixels above the labels at 113 and 147. f_6 outside 0–2 passes
                            // nothing.
                            t(248 - 137);
                            break;
                        case 1:
                            t(283 - 137);
                            break;
                        case 2:
                            t(349 - 137);
                            break;
                        default:
                            break;
                    }

                    this.g.setFont(c_2);

                    this.g.setColor(0xF8F8FF);

                    this.g.drawString(b_12 == 0x00 ? "RESUME GAME" : b_12 == 0x01 ? "REPRENDRE" : "REANUDAR JUEGO", 120, 113, Graphics.TOP | Graphics.HCENTER);
                    this.g.drawString(b_12 == 0x00 ? "NEW GAME" : b_12 == 0x01 ? "NOUVEA JEU" : "JUEGO NUEVO", 120, 147, Graphics.TOP | Graphics.HCENTER);

                    n(0);
                    break;
                }

                if(f_6 == 0)
                {
                    this.g.setFont(c_2);

                    this.g.setColor(0xF8F8FF);

                    this.g.drawString(b_12 == 0x00 ? "NO GAME TO RESUME," : b_12 == 0x01 ? "AUCUN JEU EN COURS," : "NO JUEGO QUE,", 130, 90, Graphics.TOP | Graphics.HCENTER);
                    this.g.drawString(b_12 == 0x00 ? "START A NEW GAME" : b_12 == 0x01 ? "DÉM. NOUVEAU JEU" : "REANUDAR INICIAR", 130, 110, Graphics.TOP | Graphics.HCENTER);
                    this.g.drawString(b_12 == 0x00 ? "" : b_12 == 0x01 ? "" : "JUEGO NUEVO.", 130, 125, Graphics.TOP | Graphics.HCENTER);

                    // Only the first set flag in b_9 counts; with none set, t is not called.
                    if(b_9[0])
                        t(151);
                    else if(b_9[1])
                        t(181);
                    else if(b_9[2])
                        t(221);

                    a(bo[1], 120, 152, Graphics.TOP | Graphics.HCENTER);
                    a(bo[0], 120, 182, Graphics.TOP | Graphics.HCENTER);

                    n(9);
                    break;
                }

                if(f_6 == 1)
                {
                    this.g.setFont(c_2);

                    this.g.setColor(0xF8F8FF);

                    this.g.drawString(b_12 == 0x00 ? "DELETE OLD GAME?" : b_12 == 0x01 ? "SUPPRIMER VIEUX JEU?" : "¿BORRAR JUEGO", 120, 100, Graphics.TOP | Graphics.HCENTER);
                    this.g.drawString(b_12 == 0x00 ? "" : b_12 == 0x01 ? "" : "ANTIGUO?", 120, 115, Graphics.TOP | Graphics.HCENTER);

                    if(b_9[0])
                        t(151);
                    else if(b_9[1])
                        t(181);
                    else if(b_9[2])
                        t(221);

                    this.g.drawString(b_12 == 0x00 ? "YES" : b_12 == 0x01 ? "OUI" : "SÍ", 120, 152, Graphics.TOP | Graphics.HCENTER);
                    this.g.drawString(b_12 == 0x00 ? "NO" : b_12 == 0x01 ? "NON" : "NO", 120, 182, Graphics.TOP | Graphics.HCENTER);

                    n(9);
                }

                break;


            case 4:
                switch (g_7)
                {
                    case 0:
                        ac();
                        a(z_5, 0, 0);

                        if(!n_3)
                        {
                            t(211);
                        } else
                        {
                            t(224 + 23);
                        }

                        this.g.setFont(c_2);

                        this.g.setColor(0xF8F8FF);


                        this.g.drawString(b_12 == 0x00 ? "PLAY NOW" : b_12 == 0x01 ? "JOUER MAINTENANT" : "JUGAR AHORA", 120, 212, Graphics.TOP | Graphics.HCENTER);
                        a(img_highscore, 120, 82, Graphics.TOP | Graphics.HCENTER);

                        a(aP, X, 101, 104, 3, 0);

                        n(35);
                        break;

                    case 1:
                        ah();
                        break;

                    case 2:
                        ai();
                        break;

                    default:
                        break;
                }

                break;
            case 5:
                J();
                break;


            case 6:
                a(aM);
                a(aN);
                a(aJ);
                a(aK);
                a(aL);

                switch(g_7)
                {
                    case 0:
                        ac();
                        a(o_5, 2, 0);

                        a(i_6, 38, 82);

                        a(j_6, 38, 134);

                        this.g.setColor(0xffffff);

                        this.g.fillRect(35, 127, 191, 3);

                        this.g.fillRect(35, 179, 191, 3);

                        if(ar >= 0)
                        {
                            // ar counts frames on this sub-screen, so the first value appears in
                            // stages. At 0 and 1 nothing is drawn, at 2 and 3 the X value is
                            // drawn, and from 4 on ax_2[0] is added when i_4 is set. A negative ar
                            // hides both values.
                            switch(ar)
                            {
                                case 0:
                                case 1:
                                    break;

                                default:
                                    if(i_4)
                                    {
                                        a(ax_2[0], 38, 193);
                                    }
                                    // falls through to draw the number

                                case 2:
                                case 3:
                                    a(an_2, X, 125, 143, 6, 0);
                                    break;
                            }

                            a(an_2, Z, 172, 83, 3, 0);
                        }



                        if(n_3)
                        {
                            t(235);
                        } else
                        {
                            t(266);
                        }

                        this.g.setFont(c_2);

                        this.g.setColor(0xF8F8FF);


                        this.g.drawString(b_12 == 0x00 ? "ITEM SHOP" : b_12 == 0x01 ? "BOUTIQUE" : "TIENDA", 120, 235, Graphics.TOP | Graphics.HCENTER);

                        bt();

                        a(bu[0], 120, 266, Graphics.TOP | Graphics.HCENTER);

                        // ar is incremented only while g_7 is 0, so the staging pauses on the
                        // other sub-screen.
                        ar++;

                        break;

                    case 1:
                        aj();
                        break;

                    default:
                        break;
                }

                break;
            case 7:
                // r receives i_2 as it was before the increment.
                r(i_2);
                i_2++;
                break;


            case 8:
                ac();
                a(u_5, 2, 0);
                this.g.setColor(203, 112, 207);
                this.g.fillRect(29, 131, 191, 3);

                a(aU[0], 120, 105, Graphics.TOP | Graphics.HCENTER);
                if(b_9[0])
                {
                    t(162);
                } else if(b_9[1])
                {
                    t(191);
                } else if(b_9[2])
                {
                    t(221);
                }

                a(bo[1], 120, 163, Graphics.TOP | Graphics.HCENTER);

                this.g.setFont(c_2);

                this.g.setColor(0xF8F8FF);


                this.g.drawString(b_12 == 0x00 ? "ITEM SHOP" : b_12 == 0x01 ? "BOUTIQUE" : "TIENDA", 120, 190, Graphics.TOP | Graphics.HCENTER);
                a(bi[0], 120, 222, Graphics.TOP | Graphics.HCENTER);
                break;

            case 9:
                ak();
                break;

            case 10:
                Z();
                a(aB[0], 8, 116);
                break;

            case 11:
                g.setColor(0x000000);
                g.fillRect(0, 0, g_6, f_5);
                System.out.println("RESULT_ANI-RESULT_ANI ");

                d(0, 0);
                // Placed 90 pixels above the bottom, for example at 230 when f_5 is 320.
                d(0, f_5 - 90);
                a(j_5[0], 0);

                // With n_2 at 0, the first three frames show i_5[0] to i_5[2], after which i_5[4]
                // and i_5[3] alternate (i_2 = 3 gives 3 % 2 + 3 = 4). Any other n_2 alternates
                // h_7[0] and h_7[1] from the start.
                if(n_2 == 0)
                {
                    if(i_2 < 3)
                    {
                        a(i_5[i_2], 0, 90);
                    } else
                    {
                        a(i_5[i_2 % 2 + 3], 0, 90);
                    }

                    a(i_5[5], 87, 2);
                    drawNextPage();
                } else
                {
                    a(h_7[i_2 % 2], 0, 90);
                    a(h_7[2], 80, 1);
                    drawNextPage();
                }

                // i_2 advances once per frame after drawing, so the frame sequence starts from
                // whatever i_2 held on entry.
                i_2++;
                break;

            case 12:
                // per-language label offsets
                switch(b_12)
                {
                    // Cases 0–5 set the same offsets, and 6–8 differ only in ay (-19 instead of
                    // -14). Any other language keeps the offsets from the previous frame.
                    case 0:
                        av = -9;
                        aw = -13;
                        ax = -7;
                        ay = -14;
                        break;
                    case 1:
                        av = -9;
                        aw = -13;
                        ax = -7;
                        ay = -14;
                        break;
                    case 2:
                        av = -9;
                        aw = -13;
                        ax = -7;
                        ay = -14;
                        break;
                    case 3:
                        av = -9;
                        aw = -13;
                        ax = -7;
                        ay = -14;
                        break;
                    case 4:
                        av = -9;
                        aw = -13;
                        ax = -7;
                        ay = -14;
                        break;
                    case 5:
                        av = -9;
                        aw = -13;
                        ax = -7;
                        ay = -14;
                        break;
                    case 6:
                        av = -9;
                        aw = -13;
                        ax = -7;
                        ay = -19;
                        break;
                    case 7:
                    case 8:
                        av = -9;
                        aw = -13;
                        ax = -7;
                        ay = -19;
                        break;
                    default:
                        break;
                }

                ac();
                a(t_5, 2, 0);

                this.g.setFont(c_2);

                this.g.setColor(0xF8F8FF);

                // With av = -9, the label is centred at x 76.
                this.g.drawString(b_12 == 0x00 ? "WINS" : b_12 == 0x01 ? "VICTOIRES" : "VICTORIAS", 85 + av, 82, Graphics.TOP | Graphics.HCENTER);
                a(an_2, S, 170, 83, 3, 0);

                this.g.drawString(b_12 == 0x00 ? "PLAY" : b_12 == 0x01 ? "JOUER" : "JUGAR", 89 + aw, 117, Graphics.TOP | Graphics.HCENTER);
                a(an_2, U, 140, 118, 5, 0);

                this.g.setFont(c_2);
                this.g.drawString(b_12 == 0x00 ? "TOTAL" : b_12 == 0x01 ? "SCORE" : "PUNT.", 83 + ax, 157, Graphics.TOP | Graphics.HCENTER);
                // English draws TOTAL then SCORE; every other language draws its first word, then
                // TOTAL.
                this.g.drawString(b_12 == 0x00 ? "SCORE" : "TOTAL", 83 + ax, 174, Graphics.TOP | Graphics.HCENTER);
                a(an_2, Y, 125, 165, 6, 0);

                this.g.setFont(c_2);
                this.g.drawString(b_12 == 0x00 ? "HIGH" : b_12 == 0x01 ? "MEILLEUR" : "PUNT.", 88 + ay, 195, Graphics.TOP | Graphics.HCENTER);
                this.g.drawString(b_12 == 0x00 ? "SCORE" : b_12 == 0x01 ? "SCORE" : "ALTA", 88 + ay, 209, Graphics.TOP | Graphics.HCENTER);
                a(an_2, X, 125, 198, 6, 0);

                t(241);
                m(30);
                break;

            case 14:
                ac();
                a(z_5, 0, 0);

                switch(p)
                {
                    case 0:
                        t(112);
                        break;
                    case 1:
                        t(147);
                        break;
                    case 2:
                        // With A_4 set, row 2 passes nothing. Without e_7, only y 182 is passed to
                        // t. The break here leaves only the inner switch, so the labels below are
                        // still drawn.
                        if(!A_4)
                        {
                            if(!e_7)
                            {
                                t(182);
                                break;
                            }

                            if(b_9[0])
                            {
                                // aT[0] is drawn twice, each time behind its own 33-pixel clip
                                // window, so only two slices show. At x 73 the window 73–105 shows
                                // columns 0–32. At x -61 the window 106–138 shows columns 167–199,
                                // since 106 - (-61) = 167. Together they make a 66-pixel piece
                                // built from both ends of the image.
                                g.setClip(73, 214, 33, aT[0].getHeight());
                                a(aT[0], 73, 214);
                                g.setClip(106, 214, 33, aT[0].getHeight());
                                a(aT[0], -61, 214);
                            } else
                            {
                                // The same stitching happens under the right-hand answer. At x 153
                                // the window shows columns 0–32, and at x 19 the window starting
                                // at 186 shows columns 167–199 (186 - 19 = 167). b_9[0] selects
                                // the left pair; any other state selects this pair.
                                g.setClip(153, 214, 33, aT[0].getHeight());
                                a(aT[0], 153, 214);
                                g.setClip(186, 214, 33, aT[0].getHeight());
                                a(aT[0], 19, 214);
                            }

                            // The clip must return to the full screen here, or all later drawing
                            // in this frame would be confined to the last 33-pixel window.
                            g.setClip(0, 0, g_6, f_5);
                        }
                        break;
                    case 3:
                        t(248);
                        break;
                    default:
                        break;
                }

                this.g.setFont(c_2);

                this.g.setColor(0xF8F8FF);

                if(b_12 == 0)
                {
                    g.drawString("SOUND", 82, 112, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("VIBRATION", 82, 147, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("RESET DATA", 82, 182, Graphics.TOP | Graphics.HCENTER);
                } else if(b_12 == 1)
                {
                    g.drawString("SON", 82, 112, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("VIBRATION", 82, 147, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("RÉINITIALISER", 82, 182, Graphics.TOP | Graphics.HCENTER);
                } else
                {
                    g.drawString("SONIDO", 82, 112, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("VIBRACIONES", 82, 147, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("RESTABLECER", 82, 182, Graphics.TOP | Graphics.HCENTER);
                    g.drawString(" DATOS", 82, 195, Graphics.TOP | Graphics.HCENTER);
                }

                // While e_7 is false, the colour passed depends on h_2[2]. While e_7 is set, white
                // is always passed. With A_4 set, b is not called.
                if(!A_4)
                {
                    if(!e_7)
                    {
                        if(h_2[2])
                            b(73, 73, 85);
                        else
                            b(255, 255, 255);
                    } else
                    {
                        b(255, 255, 255);
                    }
                }

                // Each flag's image sits beside the row at the same height: s_3 next to VIBRATION
                // (y 147) and t_3 next to SOUND (y 112).
                if(s_3)
                    a(bj[0], 176, 151);
                else
                    a(bj[1], 176, 151);

                if(t_3)
                    a(bj[0], 176, 114);
                else
                    a(bj[1], 176, 114);

                if(e_7)
                {
                    this.g.setFont(c_2);

                    this.g.setColor(0xF8F8FF);

                    if(b_12 == 0)
                    {
                        g.drawString("YES", 110, 217, Graphics.TOP | Graphics.HCENTER);
                        g.drawString("NO", 192, 217, Graphics.TOP | Graphics.HCENTER);
                    } else if(b_12 == 1)
                    {
                        g.drawString("OUI", 110, 217, Graphics.TOP | Graphics.HCENTER);
                        g.drawString("NO", 192, 217, Graphics.TOP | Graphics.HCENTER);
                    } else
                    {
                        g.drawString("SÍ", 110, 217, Graphics.TOP | Graphics.HCENTER);
                        g.drawString("NO", 192, 217, Graphics.TOP | Graphics.HCENTER);
                    }

                    g.setColor(73, 73, 85);
                    // A single line between YES (x 110) and NO (x 192).
                    g.drawLine(142, 234, 145, 220);
                }

                n(35);
                break;

            case 15:
                ac();
                a(z_5, 0, 0);
                g.setColor(0);
                g.fillRect(29, 69, 71, 217);
                g.setColor(0xffffff);
                if(C_2 == 0)
                {
                    a(c_13);

                    // Each y passed equals the y of the matching label; B_2 outside 0–4 passes
                    // nothing.
                    switch(B_2)
                    {
                        case 0:
                            t(110 - 1);
                            break;
                        case 1:
                            t(145 - 1);
                            break;
                        case 2:
                            t(180 - 1);
                            break;
                        case 3:
                            t(215 - 1);
                            break;
                        case 4:
                            t(248 - 1);
                            break;
                        default:
                            break;
                    }
                    
                    this.g.setFont(c_2);

                    this.g.setColor(0xF8F8FF);


                    this.g.drawString(b_12 == 0x00 ? "GAME PLAY" : b_12 == 0x01 ? "JOUER" : "JUGAR", 120, 110 - 1, Graphics.TOP | Graphics.HCENTER);
                    this.g.drawString(b_12 == 0x00 ? "CONTROLS" : b_12 == 0x01 ? "COMMANDES" : "CONTROLES", 120, 145 - 1, Graphics.TOP | Graphics.HCENTER);
                    this.g.drawString(b_12 == 0x00 ? "SKILL MANUAL" : b_12 == 0x01 ? "MANUEL DES TRICKS" : "HABILIDAD MANUAL", 120, 180 - 1, Graphics.TOP | Graphics.HCENTER);
                    this.g.drawString(b_12 == 0x00 ? "ABOUT" : b_12 == 0x01 ? "À PROPOS" : "ACERCA DE", 120, 215 - 1, Graphics.TOP | Graphics.HCENTER);
                    n(35);
                    break;
                }

                // With C_2 non-zero, B_2 selects the page. Pages 0 and 1 show A_5, page 2 shows
                // the entry for D_2, and page 3 shows text only.
                switch(B_2)
                {
                    case 0:
                        a(A_5, 129, 90, Graphics.TOP | Graphics.HCENTER);

                        a(bi[0], 240 - bi[0].getWidth() - 5,
                                270, 0);
                        break;
                    case 1:
                        a(A_5, 129, 90, Graphics.TOP | Graphics.HCENTER);

                        // D_2 + 1 turns the zero-based D_2 into a count that starts at 1.
                        a(an_2, D_2 + 1, 103, 255, 1, 0);
                        a(an_2, 5, 127, 255, 1, 0);

                        g.setColor(0xffffff);
                        // Three lines one pixel apart form a slash three pixels wide between the
                        // two numbers at x 103 and 127.
                        g.drawLine(117, 275, 124, 257);
                        g.drawLine(118, 275, 125, 257);
                        g.drawLine(119, 275, 126, 257);

                        c(85, 266, 150, 266);

                        a(bi[0], 240 - bi[0].getWidth() - 5,
                                270, 0);

                        break;
                    case 2:
                        {
                        aQ();

                        this.g.setFont(c_2);

                        this.g.setColor(0xF8F8FF);


                        this.g.drawString(e_8[D_2], 129, 75, Graphics.TOP | Graphics.HCENTER);

                        a(E_4, 40, 102);

                        // Language 9 moves C_5 right to x 114; all others draw it at x 40.
                        if(b_12 == 0x09)
                            a(C_5, 114, 146);
                        else
                            a(C_5, 40, 146);

                        // positions of the four skill values, per language
                        int x1 = 0,
                                x2 = 0,
                                x3 = 0,
                                x4 = 0,
                                y1 = 0,
                                y2 = 0,
                                y3 = 0,
                                y4 = 0;

                        switch(b_12)
                        {
                            case 0x00:
                            case 0x01:
                                x1 = 84;
                                y1 = 0;
                                x2 = 71;
                                y2 = 14;
                                x3 = 94;
                                y3 = 43;
                                x4 = 93;
                                y4 = 29;
                                break;
                            case 0x02:
                                x1 = 111;
                                y1 = 0;
                                x2 = 91;
                                y2 = 14;
                                x3 = 138;
                                y3 = 43;
                                x4 = 80;
                                y4 = 29;
                                break;
                            case 0x03:
                                x1 = 126;
                                y1 = 1;
                                x2 = 111;
                                y2 = 15;
                                x3 = 107;
                                y3 = 44;
                                x4 = 93;
                                y4 = 30;
                                break;
                            case 0x04:
                                x1 = 114;
                                y1 = 1;
                                x2 = 106;
                                y2 = 13;
                                x3 = 133;
                                y3 = 25;
                                x4 = 111;
                                y4 = 37;
                                break;
                            case 0x05:
                                x1 = 104;
                                y1 = 0;
                                x2 = 84;
                                y2 = 12;
                                x3 = 127;
                                y3 = 24;
                                x4 = 111;
                                y4 = 36;
                                break;
                            case 0x06:
                                x1 = 76;
                                y1 = 0;
                                x2 = 131;
                                y2 = 12;
                                x3 = 138;
                                y3 = 24;
                                x4 = 80;
                                y4 = 36;
                                break;
                            case 0x07:
                            case 0x08:
                            case 0x0a:
                                x1 = 48;
                                y1 = 1;
                                x2 = 35;
                                y2 = 15;
                                x3 = 40;
                                y3 = 29;
                                x4 = 40;
                                y4 = 44;

                                // For these languages the final offsets are (53, 2), (39, 17),
                                // (41, 34) and (41, 51).
                                x1 += 5; y1 += 1;
                                x2 += 4; y2 += 2;
                                x3 += 1; y3 += 5;
                                x4 += 1; y4 += 7;
                                break;
                            case 0x09:
                                x1 = 56;
                                y1 = 1;
                                x2 = 82;
                                y2 = 16;
                                x3 = 75;
                                y3 = 30;
                                x4 = 20;
                                y4 = 45;
                                break;
                            default:
                                break;
                        }

                        // A value above 9 has two digits, so its x moves right by 3. The fourth
                        // value, from k_6, gets no such shift.
                        if(l_6[D_2] > 9)
                           x1 += 3;

                        if (m_6[D_2] > 9)
                            x2 += 3;

                        if (n_6[D_2] > 9)
                            x3 += 3;

                        // Worked example for English with l_6 = 12: x1 becomes 84 + 3 = 87, so it
                        // is drawn at x 127, y 146.
                        if (b_12 == 0x00)
                            a(bv, l_6[D_2], x1 + 40, y1 + 146);
                        else if (b_12 == 0x01)
                            a(bv, l_6[D_2], x1 + 40 + 30, y1 + 146);
                        else
                            a(bv, l_6[D_2], x1 + 40 + 10, y1 + 146);

                        if (b_12 == 0x00)
                            a(bv, m_6[D_2], x2 + 40 - 3, y2 + 146);
                        else if (b_12 == 0x01)
                            a(bv, m_6[D_2], x2 + 40 + 25, y2 + 146);
                        else
                            a(bv, m_6[D_2], x2 + 40 + 15, y2 + 146 + 2);

                        // The third and fourth values are drawn only for languages 0–2.
                        if (b_12 == 0x00)
                            a(bv, n_6[D_2], x3 + 40, y3 + 146);
                        else if (b_12 == 0x01)
                            a(bv, n_6[D_2], x3 + 40 + 20, y3 + 146);
                        else if (b_12 == 0x02)
                            a(bv, n_6[D_2], x3 + 40 - 60, y3 + 146);

                        // For English this works out to x4 + 38, for example 93 + 38 = 131.
                        if (b_12 == 0x00)
                            a(bv, k_6[D_2], x4 + 40 -
                                    30 + 20 + 8, y4 + 146, true);
                        else if (b_12 == 0x01)
                            a(bv, k_6[D_2], x4 + 40 +
                                    30, y4 + 146, false);
                        else if (b_12 == 0x02)
                            a(bv, k_6[D_2], x4 + 40 +
                                    10 + 30, y4 + 146, false);

                        // D_4 starts 10 pixels below C_5, whatever C_5's height.
                        a(D_4, 40, 146 + C_5.getHeight() + 10);

                        // x moves left by 15 for each unit a_6 returns above 1; a result of 2
                        // gives x 88.
                        a(an_2, D_2 + 1, 103 - 15 * (a_6(D_2 + 1) - 1), 270, a_6(D_2 + 1), 0);
                        a(an_2, 28, 127, 270, 2, 0);

                        g.setColor(0xffffff);
                        g.drawLine(117, 287, 124, 272);
                        g.drawLine(118, 287, 125, 272);
                        g.drawLine(119, 287, 126, 272);

                        c(75, 276, 160, 276);

                        a(bi[0], 240 - bi[0].getWidth() - 5,
                                270, 0);

                        break;
                        }
                    case 3:
                        this.g.setFont(c_2);

                        this.g.setColor(0xF8F8FF);

                        this.g.drawString("Extreme Skateboard", g_6 / 2, 75, Graphics.TOP | Graphics.HCENTER);
                        this.g.drawString("Developer:Nimbus", 120, 108, Graphics.TOP | Graphics.HCENTER);
                        this.g.drawString("E-mail:support@nimbus.example", 120, 135, Graphics.TOP | Graphics.HCENTER);
                        this.g.drawString("homepage:", 120, 160, Graphics.TOP | Graphics.HCENTER);
                        this.g.drawString("www.nimbusgames.example", 120, 187, Graphics.TOP | Graphics.HCENTER);
                        this.g.drawString("Ver: 1.0.0", 120, 222, Graphics.TOP | Graphics.HCENTER);

                        a(bi[0], 240 - bi[0].getWidth() - 5,
                                270, 0);

                        break;
                    default:
                        break;
                }

                break;

            case 18:
                af();
                break;

            case 19:
                g.setFont(c_2);
                g.setColor(0);

                
                ac();
                a(f_9, 2, 0);

                switch(gmgIndex)
                {
                    case 0:
                        g.setColor(0xffffff);
                        System.out.println(gmgIndex);

                        // a_5 is not loaded in this state; it holds whatever the language screen
                        // last loaded.
                        g.drawImage(a_5, 20, gmgSelect - 3, 0);

                        g.drawImage(c_3, 20, 100, 0);
                        g.drawImage(b_3, 210, 100, 0);
                        // gmgimg1 must be a valid index into a_7 and into the string array of the
                        // current language.
                        g.drawImage(a_7[gmgimg1], 68, 63, 0);

                        // long descriptions are split over two lines
                        if(b_12 == 0)
                        {
                            int len = gmg_srtEN[gmgimg1].length();
                            // Descriptions longer than 24 characters (27 for Spanish) are split.
                            // The first 24 go on y 200 with a hyphen added, and the rest goes on y
                            // 220. A string of exactly 24 fits on one line.
                            if(len > 24)
                            {
                                g.drawString(gmg_srtEN[gmgimg1].substring(0, 24) + "-", g_6 / 2, 200, Graphics.TOP | Graphics.HCENTER);
                                g.drawString(gmg_srtEN[gmgimg1].substring(24, len - 1), g_6 / 2, 220, Graphics.TOP | Graphics.HCENTER);
                            } else
                            {
                                g.drawString(gmg_srtEN[gmgimg1], g_6 / 2, 200, Graphics.TOP | Graphics.HCENTER);
                            }
                        } else if(b_12 == 1)
                        {
                            int len = gmg_srtFR[gmgimg1].length();
                            if(len > 24)
                            {
                                g.drawString(gmg_srtFR[gmgimg1].substring(0, 24) + "-", g_6 / 2, 200, Graphics.TOP | Graphics.HCENTER);
                                g.drawString(gmg_srtFR[gmgimg1].substring(24, len - 1), g_6 / 2, 220, Graphics.TOP | Graphics.HCENTER);
                            } else
                            {
                                g.drawString(gmg_srtFR[gmgimg1], g_6 / 2, 200, Graphics.TOP | Graphics.HCENTER);
                            }
                        } else
                        {
                            int len = gmg_srtES[gmgimg1].length();
                            if(len > 27)
                            {
                                g.drawString(gmg_srtES[gmgimg1].substring(0, 27) + "-", g_6 / 2, 200, Graphics.TOP | Graphics.HCENTER);
                                g.drawString(gmg_srtES[gmgimg1].substring(27, len - 1), g_6 / 2, 220, Graphics.TOP | Graphics.HCENTER);

                            } else
                            {
                                g.drawString(gmg_srtES[gmgimg1], g_6 / 2, 200, Graphics.TOP | Graphics.HCENTER);
                            }
                        }

                        this.g.drawString(b_12 == 0x00 ? "BUY" : b_12 == 0x01 ? "ACHETER" : "COMPRA", g_6 / 2, 245, Graphics.TOP | Graphics.HCENTER);
                        this.g.drawString(b_12 == 0x00 ? "BACK" : b_12 == 0x01 ? "RETOUR" : "ATRAS", g_6 / 2, 275, Graphics.TOP | Graphics.HCENTER);
                    break;
                    case 1:
                        g.setFont(c_2);
                        g.setColor(0xffffff);

                        g.drawString(b_12 == 0x00 ? "Go to www.nimbus.example to " : b_12 == 0x01 ? " Aller à la www.nimbus.example" : "Ir al www.nimbus.example", 120, 120, Graphics.TOP | Graphics.HCENTER);
                        g.drawString(b_12 == 0x00 ? "more Nimbus games for " : b_12 == 0x01 ? "pour obtenir plus" : "para conseguir más", 120, 140, Graphics.TOP | Graphics.HCENTER);
                        g.drawString(b_12 == 0x00 ? "your phone! " : b_12 == 0x01 ? "de jeux Nimbus" : "juegos de la Nimbus", 120, 160, Graphics.TOP | Graphics.HCENTER);
                        g.drawString(b_12 == 0x00 ? "" : b_12 == 0x01 ? "pour votre téléphone!" : "para su teléfono!", 120, 180, Graphics.TOP | Graphics.HCENTER);

                        // This is reset on every frame of this page, so page 0 shows the cursor on
                        // its first row again.
                        gmgSelect = 243;
                        a(bi[0], 240 - bi[0].getWidth() - 5, 270, 0);
                    break;
                    default:
                    break;
                }

                break;

            default:
                break;
        }



        // This blacks out a 3-pixel strip starting at y f_5, just below the height the states draw
        // in. The clip is narrowed to the strip first and then widened to 0..f_5. That also undoes
        // any clip a state left behind, such as the fixed 240x320 of the sound prompt.
        this.g.setColor(0);
        this.g.setClip(0, f_5, g_6, 3);

        this.g.fillRect(0, f_5, g_6, 3);
        
        this.g.setClip(0, 0, g_6, f_5);

        // Drawn after the state, so it lies on top. State 18 gets it only while as is non-zero.
        if (c_11 == 5 || (c_11 == 18 && as != 0))
        {
            bd();
            a(bi[0], 183,
                    270, 0);
        }

        // Every state except the logo sequence ends with aX[1] at y 290, drawn last so nothing
        // covers it.
        if(c_11 != -2)
            this.g.drawImage(aX[1], 0, 290, 0);
    }
}
