import java.util.Random;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Canvas that also runs its own frame loop on runner, and reads its "more games" list from
 * application properties when it is built.
 */
public class XSportsCvs
        extends Canvas
        implements Runnable {
    private int b = 0,
            c = 0;
    public XSports xs;
    public Graphics g;
    private XSportsRms a_3;
    private Random a_4;
    public short keyCode;
    public boolean imgloadspeed;
    public final String ADA = "res/.dat";
    /**
     * 64, 1 and 16 are the MIDP constants FACE_PROPORTIONAL, STYLE_BOLD and SIZE_LARGE; below, 8
     * is SIZE_SMALL.
     */
    private Font b_2 = Font.getFont(64, 1, 16);
    private Font c_2 = Font.getFont(64, 1, 8);
    private String[] a_6 = null;
    public static int imgCountInt = 0;
    private Image[] a_7;
    public static String gmgEnabled;
    public static String imgCount;//no.of images
    public static String urlEnabled; //URL-Enabled
    public static String gmgImgFormat; //GMG-Img-Format
    public static String[] gmg_srtEN;
    public static String[] gmg_srtFR;
    public static String[] gmg_srtES;
    private byte[] a_9 = {2, 2, 2, 2, 4, 4, 4, 4, 4, 3, 3, 4, 4, 4, 8, 8, 6, 8, 8, 6, 10, 10, 10, 12, 12, 12, 14, 14};
    private short[][] a_10 = {{10, 20, 40, 50}, {60, 70, 80, 90}, {100, 100, 100, 100}, {100, 100, 100, 100}};
    private byte[] b_4 = {0, 1, 1, 0, 0, 0, 1, 1, 1, 1, 0, 1, 0, 0, 0, 0, 1, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 0};
    private byte[][] a_11 = {
            {8, 8}, {2, 2}, {2, 5}, {8, 5}
            , {3, 1, 7, 9}, {7, 8, 9, 6}, {1, 3, 9, 7}, {6, 5, 2, 2}, {3, 3, 2, 5}, {1, 2, 5}, {9, 8, 5}, {3, 2, 1, 4}, {4, 5, 8, 8}, {7, 7, 8, 5}
            , {3, 1, 4, 7, 9}, {4, 7, 8, 9, 6}, {4, 1, 2, 5}, {1, 3, 6, 9, 7}, {6, 3, 2, 1, 4}, {6, 9, 8, 5}
            , {1, 1, 4, 5, 6, 3}, {9, 9, 6, 5, 2, 1}, {7, 7, 4, 5, 6, 9}, {4, 4, 5, 2, 3, 6}, {5, 5, 8, 7, 4, 1}, {6, 8, 5, 2, 3, 1}
            , {6, 6, 9, 8, 7, 4}, {3, 3, 6, 9, 8, 7}};
    private short[][] b_5 = {{541, 279}, {539, 256}, {537, 204}, {540, 184}, {535, 151}, {539, 144}, {537, 122}, {540, 123}, {535, 131}, {536, 147}, {101, 279}, {108, 256}, {101, 204}, {107, 184}, {107, 151}, {108, 144}, {101, 122}, {107, 123}, {107, 131}, {106, 147}};
    private short[][][] c_4;
    private byte[] c_5 = {2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 1, 4, 2, 2, 1, 2, 1};
    private byte[][] d_2 = {{0, 1}, {0, 0, 0, 0, 0, 1}};
    private byte[] d_3 = {0, 1, 2, 3, 3, 3, 5, 6, 6, 0, 1, 2, 3, 3, 3, 5, 6, 6, 0, 1, 2, 3, 3, 3, 5, 6, 6, 0, 1, 2, 3, 3, 3, 5, 6, 6};
    private byte[] e = {6, 6, 6};
    private short[] a_13 = {-28, 8, 40, 72, 104, 136, 168, 200, 232};
    private byte[][] e_2 = {{54, 76}, {48, 64}, {57, 62}, {30, 66}};
    public final String[] LANG_RES = {"english/", "france/", "spanish/"};
    private byte[] f;
    private int[] a_15 = {-28, 8, 40, 72, 104, 136, 168, 200, 232};
    private int[] b_8;
    private byte[] g_2 = {3, 2, 1, 1};
    private int[][] a_16;
    private byte[] h;
    private byte[][] f_2 = {
            {2, 6}, {9},
            {1}, {2},
            {10, 5}, {3},
            {6, 6, 6, 6, 15, 8, 11, 19, 18, 9, 9, 9, 18, 18, 27, 20, 21, 23, 21, 21, 9, 9, 21, 17, 9, 12, 21, 21, 6},
            {50}, {5}
    };
    private int[] c_7;
    private byte[] i;
    private int[] d_4 = {-1, -1, -1};
    private boolean[] a_17;
    private int[] e_3;
    private boolean[] b_9 = {true, false, false};
    private boolean[] c_8 = {true, false, false, false};
    private boolean[] d_5 = {true, false, false, false, false, false};
    private boolean[] e_4 = {true, false, false, false, false, false, false, false, false};
    private boolean[] f_4 = {true, false, false};
    private boolean[] g_3 = {true, false, false, false, false};
    private boolean[] h_2 = {true, false, false, false};
    private byte[][] g_4;
    private byte[] j;
    private int[][] b_10;
    private int[][] c_9;
    private int[] g_5;
    private int[] h_3;
    private int f_5,
            g_6;
    private int i_2 = -1;
    private byte c_11 = -99;
    private byte g_7;
    private byte j_3;
    private int O = -1;
    private byte l_2 = 5;
    private byte o_2;
    public Thread runner;
    private int ag,
            ah;
    private byte A_2 = 19;
    private Font a;
    private int al;
    private int as;
    private byte E_2;
    /**
     * The English, French and Spanish lists keep the same length (28) and order, so one index
     * picks the same entry in each.
     */
    private String[] b_13 = {"scissors kick", "double cutter", "mountain loop", "oriental shake", "hand glider", "carnival circus", "circle jump", "twin galaxy", "750 loop", "milky way", "put the legs", "fly high", "5 pinup board", "kiss me", "air windmill", "jesus christ", "head spin", "formula one", "space twist", "marco polo", "max force", "dive to blue", "angel wing", "b-boying", "footwalk on the sky", "tornado", "triple trigger", "iron road"};
    private String[] c_12 = {"coup de ciseau.", "double cutter", "mountain loop", "secousse ori.", "main planante", "carnaval de cirq.", "saut circulair.", "galaxie jumelle", "loop 750", "voie lactée", "mets les jambes", "haute volée", "planche 5 pinup", "bisou", "moulin aérien", "jésus christ", "tour de tête", "formule un", "twist spatial", "marco polo", "force max", "plongée dans le bleu", "aile d'ange", "beau gosse", "pro. dans le ci.", "tornade", "triple gâchet.", "route de fer"};
    private String[] d_8 = {"tijera", "cutter doble", "loop de monta.", "meneo orient.", "ala-delta", "circo de carna.", "salto circular", "galaxia gemela", "loop 750", "vía láctea", "con las pier.", "highfly", "tabla de 5 punt.", "bésame", "molino de vi.", "jesucristo", "headspin", "fórmula 1", "twist espacial", "marco polo", "fuerza máxima", "inmersión al.", "ala de ángel", "breakdance", "camino celest.", "tornado", "gatillo triple", "piso de hierro"};
    private String[] e_8 = null;
    private int az_2;
    private Image[] aX;
    private boolean A_4;
    public boolean hidenoty = false;
    private int aA_2;
    private int aD_2 = -1;
    private int aE_2 = 0;
    private int aG_2 = 811;
    private int aH_2 = 707;
    /**
     * With 811 and 707 this is 52.
     */
    private int aI_2 = (aG_2 - aH_2) / 2;
    public int tuto2 = 0;
    public int blink_flag = 0;
    public int tuto_delay = 0;
    public boolean tutopush_flag = true;
    /**
     * Holds each value 0..27 exactly once, as does o_6.
     */
    private byte[] k_6 = {10, 19, 0, 12, 5, 15, 3, 13, 4, 14, 9, 16, 1, 7, 11, 18, 2, 8, 6, 17, 20, 27, 23, 24, 26, 25, 21, 22};
    private byte[] l_6 = {3, 6, 2, 4, 4, 8, 2, 4, 4, 8, 3, 6, 2, 4, 4, 8, 2, 4, 4, 8, 10, 14, 12, 12, 14, 12, 10, 10};
    private byte[] m_6 = {2, 6, 2, 3, 3, 6, 2, 3, 3, 6, 2, 5, 2, 3, 3, 6, 2, 3, 3, 6, 8, 10, 9, 9, 10, 9, 8, 8};
    private byte[] n_6 = {4, 5, 3, 4, 4, 6, 3, 4, 4, 6, 4, 5, 3, 4, 4, 6, 3, 4, 4, 6, 7, 9, 8, 8, 9, 8, 7, 7};
    public int fdy = 0;
    private final byte[] o_6 =
            {2, 12, 16, 6, 8, 4, 18, 13, 17, 10, 0, 14, 3, 7, 9, 5, 11, 19, 15, 1, 20, 26, 27, 22, 23, 25, 24, 21};
    private int aJ_2 = 100;
    private Image[] bs;
    private Image[] bu;

    public XSportsCvs(XSports mainApp) {
        this.xs = mainApp;
        // These are static fields, so every new canvas overwrites the values seen by all code.
        this.gmgEnabled = xs.getAppProperty("AddGmg");
        this.imgCount = xs.getAppProperty("No-of-images");
        // A missing or non-numeric "No-of-images" makes parseInt throw and the constructor fails;
        // the count sizes every per-game array below.
        imgCountInt = Integer.parseInt(imgCount);
        this.urlEnabled = xs.getAppProperty("URL-Enabled");

        a_6 = new String[imgCountInt];
        for (int i = 0; i < imgCountInt; i++) {
            // Property names count from 1, so slot 0 holds "MoreGames-App1"; absent properties
            // leave null.
            a_6[i] = xs.getAppProperty("MoreGames-App" + (i + 1));
        }

        a_7 = new Image[imgCountInt];
        this.gmgImgFormat = xs.getAppProperty("GMG-Img-Format");

        gmg_srtEN = new String[imgCountInt];
        for (int i = 0; i < imgCountInt; i++) {
            gmg_srtEN[i] = xs.getAppProperty("MORE_GAMES_APP" + (i + 1) + "_TEXT_EN");
        }
        gmg_srtFR = new String[imgCountInt];
        for (int i = 0; i < imgCountInt; i++) {
            gmg_srtFR[i] = xs.getAppProperty("MORE_GAMES_APP" + (i + 1) + "_TEXT_FR");
        }
        gmg_srtES = new String[imgCountInt];
        for (int i = 0; i < imgCountInt; i++) {
            gmg_srtES[i] = xs.getAppProperty("MORE_GAMES_APP" + (i + 1) + "_TEXT_ES");
        }
        // Started only after the tables are allocated and filled, so the first repaint finds them
        // in place.
        this.runner = new Thread(this);
        this.a_3 = new XSportsRms();
        this.a_4 = new Random();
        setFullScreenMode(true);
        // fixed screen height, width taken from the device
        f_5 = 320;
        g_6 = this.getWidth();
        System.out.println("XSportsCvs.initXS()" + "iHeight=" + f_5);
        imgloadspeed = false;
        a = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        int plainFontHght = a.getHeight();

        // Example: a font height of 15 gives 8.
        az_2 = plainFontHght - 7;

        bu();


        this.b_8 = new int[2];
        this.a_16 = new int[4][2];
        this.h = new byte[28];
        this.c_7 = new int[10];
        this.i = new byte[28];
        this.e_3 = new int[20];
        this.a_17 = new boolean[4];
        this.f = new byte[4];
        this.g_4 = new byte[14][];
        this.j = new byte[14];
        this.b_10 = new int[50][3];
        this.g_5 = new int[50];
        this.c_9 = new int[7][3];
        this.h_3 = new int[7];
        a();


        al();
        E_2 = (byte) c_4(8);
        c((byte) -3);


        runner.start();

        aX = new Image[2];
        // The first failing load ends the loop, so that image and any later one stay null.
        try {
            for (int i = 0; i < 2; i++) {
                aX[i] = Image.createImage("/key" + (i + 1) + ".png");
            }
        } catch (Exception e) {
        }

    }

    public void drawInitLangPaint() {
    }

    /**
     * Always reads 29 resources, path+"0" to path+"28"; dest and resID are ignored. A missing
     * resource leaves its row null, and non-numeric text throws.
     */
    private byte[][] a(String path, byte[][] dest, int resID) {
        dest = null;
        byte[][] table = new byte[29][];

        for (byte idx = 0; idx < 29; idx++) {
            String[] tokens;

            if ((tokens = LoadText(path + idx)) != null) {
                table[idx] = new byte[tokens.length];

                for (int j = 0; j < tokens.length; j++) {
                    // Values outside -128..127 wrap in the cast, e.g. 200 becomes -56.
                    table[idx][j] = (byte) Integer.parseInt(tokens[j]);
                }
            }
        }

        dest = table;
        return dest;
    }

    /**
     * Reads resID resources as (x, y) pairs; resID must stay within 127, the range of the byte
     * counter.
     */
    private short[][][] a(String path, short[][][] dest, int resID) {
        dest = null;
        short[][][] table = new short[resID][][];

        for (byte idx = 0; idx < resID; idx++) {
            String[] tokens;

            if ((tokens = LoadText(path + idx)) != null) {
                // An odd token count drops the last token, e.g. 5 tokens give 2 pairs.
                table[idx] = new short[tokens.length / 2][2];

                for (int j = 0; j < tokens.length / 2; j++) {
                    table[idx][j][0] = (short) Integer.parseInt(tokens[j * 2]);
                    table[idx][j][1] = (short) Integer.parseInt(tokens[j * 2 + 1]);
                }
            }
        }

        dest = table;
        return dest;
    }

    /**
     * Sound always stops. The second check runs last and overrides the first, so hidenoty stays
     * true only when j_3 is 1 and c_11 is 1 or less, or 5.
     */
    protected void hideNotify() {
        System.out.println("gameState----- " + j_3);
        System.out.println("totalState----- " + c_11);
        SoundStop();
        if (j_3 == 1 && c_11 != 18) {
            hidenoty = true;
        }
        if (c_11 > 1 && c_11 != 5) {
            hidenoty = false;
        }

    }

    protected void showNotify() {
        System.out.println("showNotify ");
        // run() counts this down once per frame; it reaches 0 on the second frame and fires the
        // music restart once.
        aA_2 = 2;
    }

    public void run() {
        while (runner != null) {
            try {
                // g is set only in paint, so frames before the first paint wait an extra 100 ms.
                if (g == null) {
                    Thread.sleep(100);
                }
                // 300 marks "no key"; clearing it after processing handles each key once.
                if (keyCode != 300) {
                    keyProc();
                }
                keyCode = 300;

                long beginTime = System.currentTimeMillis();
                Thread.yield();
                repaint();
                int passTime = (int) (System.currentTimeMillis() - beginTime);
                // Pads the frame to ag + ah ms, e.g. 80 with 30 ms spent sleeps 50; a longer frame
                // skips the sleep. repaint() only queues the paint, so painting time is mostly
                // outside this measure.
                if (passTime < ag + ah)
                    Thread.sleep(ag + ah - passTime);
                // restart the music a short while after the canvas is shown again
                if (aA_2 >= 0) {
                    // Keeps counting down past 0 to -1, so the switch runs only once per
                    // showNotify; the initial 0 becomes -1 on the first frame without firing.
                    aA_2--;
                    if (aA_2 == 0) {
                        switch (c_11) {
                            case 5:
                                if (o_2 == 7)
                                    ;
                                break;
                            default:
                                break;
                            case 18:
                                if (as == 0)
                                    a("/8.mid", Integer.MAX_VALUE);
                                break;
                            case 19:
                                if (!A_4)
                                    a("/6.mid", Integer.MAX_VALUE);
                                break;
                            case 15:
                            case 14:
                            case 12:
                            case 9:
                                if (!A_4)
                                    a("/6.mid", Integer.MAX_VALUE);
                                break;
                            case 0:
                                a("/4.mid", Integer.MAX_VALUE);
                                break;
                            case 2:
                            case 3:
                                a("/6.mid", Integer.MAX_VALUE);
                                break;
                            case 4:
                                if (g_7 != 1)
                                    a("/6.mid", Integer.MAX_VALUE);
                                break;
                        }
                    }
                }
            } catch (Exception localException) {
            }
            System.gc();
        }
    }

    public synchronized void paint(Graphics g1) {
        g = g1;
        if (g == null) {
            g = g1;
            g1.setColor(0xffffff);
            g1.fillRect(0, 0, g_6, 299);
            g1.setColor(0);
            g1.fillRect(0, 299, g_6, (f_5 - 299));

        }

        drawPaint();
        System.gc();

        // Cycles 0..79, adding a collection every 80th paint.
        aE_2 = (aE_2 + 1) % 80;
        if (aE_2 == 0) System.gc();
    }

}
