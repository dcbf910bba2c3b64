import java.io.IOException;
import java.io.InputStream;
import java.util.Random;
import java.util.Timer;
import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/**
 * This is both the drawing surface and the Runnable, so the thread started on it reads and writes
 * the same fields that the paint code uses.
 * <p>
 * Canvas that also runs its own frame loop on runner, and reads its "more games" list from
 * application properties when it is built.
 * <p>
 * Canvas that renders every screen from drawPaint, with the screen chosen by c_11.
 * <p>
 * Canvas that reads and writes its settings and progress in a_3.data at fixed indices, so the
 * indices used in the loaders and savers must stay in step.
 * <p>
 * Game canvas. o_2 holds the current state, -1 to 8, and q_2 holds the direction, 0 to 3. d() is
 * where o_2 is changed here.
 * <p>
 * Game canvas. keyProc reads keyCode and acts according to the screen value in c_11, passing the
 * next screen value to c(byte) and sub-steps to a(byte) and b(byte).
 * <p>
 * Draws the game canvas. b_12 selects the language throughout: 0 is English, 1 is French, and any
 * other value is Spanish.
 * <p>
 * ah() draws only through the public field g, so g must hold the current Graphics before ah()
 * runs.
 */
public class XSportsCvs extends Canvas implements Runnable
{
	private Font a;
	public Thread runner;
	public XSports xs;
	public Player player;
	private int a_2;
	private int b = 0;// 文字滚动指针.
	private int c = 0;// 文字滚动指针.
	private int d = 0;// 文字滚动指针.
	public Graphics g;
	public boolean called;
	public boolean soundtest = false;
	private XSportsRms a_3;
	private Random a_4;
	/**
	 * Holds a raw key code as a short, the same type as the arrow constants below. Every key
	 * constant in this class lies between -7 and -1.
	 */
	public short keyCode;
	public byte time_out_film_flag = 0;
	public boolean imgloadspeed;
	/**
	 * ADA, LANG_RES and o_6 are finals, each assigned where it is declared.
	 */
	public final String ADA = "res/.dat";
	/**
	 * Static fields such as Mirror keep their value for the life of the VM, so they carry over to
	 * any new canvas.
	 */
	/**
	 * Shared by every instance. a_9 sets it for each state it draws and leaves it unchanged
	 * otherwise.
	 */
	public static boolean Mirror = false;
	/**
	 * Layout uses a fixed 240 by 320 area. These constants do not follow the size the device
	 * reports.
	 */
	public static final int SCREEN_WIDTH = 240;
	public static final int SCREEN_HEIGHT = 320;
	/**
	 * Starts on the first of the positions 119, 149 and 179 used by the language screen. Being
	 * static, it keeps its value across instances.
	 */
	public static int langSelect = 119;
	private Image a_5;
	/**
	 * 64, 1 and 16 are the MIDP constants FACE_PROPORTIONAL, STYLE_BOLD and SIZE_LARGE; below, 8
	 * is SIZE_SMALL.
	 */
	private Font b_2 = Font.getFont(64, 1, 16);
	private Font c_2 = Font.getFont(64, 1, 8);
	private String[] a_6 = null;
	/**
	 * The cursor is drawn 3 pixels higher, so the start value of 243 puts it at y 240, next to BUY
	 * at y 245.
	 */
	/**
	 * Starts on 243, one of the two positions 243 and 273 on screen 19.
	 */
	public static int gmgSelect = 243;
	public static int gmgimg1 = 0;
	public static int imgCountInt = 0;
	private Image b_3;
	private Image c_3;
	private Image[] a_7;
	public static String gmgEnabled;
	public static String imgCount;//no.of images
	public static String urlEnabled; //URL-Enabled
	public static String gmgImgFormat; //GMG-Img-Format
	public static int gmgIndex = 0;
	/**
	 * Indices for a two-way choice: 0 is yes and 1 is no.
	 */
	public static final int CASEYES = 0;
	public static final int CASENO = 1;
	public static String[] gmg_srtEN;
	public static String[] gmg_srtFR;
	public static String[] gmg_srtES;
	/**
	 * Soft-key and OK codes are negative, device-specific raw key codes, not MIDP game actions.
	 * They must be matched against the raw code passed to the key events, not against
	 * getGameAction.
	 */
	public static final int KEY_SOFT1 = -6;
	public static final int KEY_SOFTR = -7;
	public static final int KEY_OK = -5;
	/**
	 * The arrow keys are also raw negative codes, -1 to -4, kept as shorts to match keyCode.
	 */
	public static final short KEY_UP = -1;
	public static final short KEY_DOWN = -2;
	public static final short KEY_LEFT = -3;
	public static final short KEY_RIGHT = -4;
	private boolean a_8;
	private byte[] a_9 = {2, 2, 2, 2, 4, 4, 4, 4, 4, 3, 3, 4, 4, 4, 8, 8, 6, 8, 8, 6, 10, 10, 10, 12, 12, 12, 14, 14};
	private short[][] a_10 = {{10, 20, 40, 50}, {60, 70, 80, 90}, {100, 100, 100, 100}, {100, 100, 100, 100}};
	private byte[] b_4 = {0, 1, 1, 0, 0, 0, 1, 1, 1, 1, 0, 1, 0, 0, 0, 0, 1, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 0};
	private byte[][] a_11 = {
            {8, 8}, {2, 2}, {2, 5}, {8, 5}
            , {3, 1, 7, 9}, {7, 8, 9, 6}, {1, 3, 9, 7}, {6, 5, 2, 2}, {3, 3, 2, 5}, {1, 2, 5}, {9, 8, 5}, {3, 2, 1, 4}, {4, 5, 8, 8}, {7, 7, 8, 5}
            , {3, 1, 4, 7, 9}, {4, 7, 8, 9, 6}, {4, 1, 2, 5}, {1, 3, 6, 9, 7}, {6, 3, 2, 1, 4}, {6, 9, 8, 5}
            , {1, 1, 4, 5, 6, 3}, {9, 9, 6, 5, 2, 1}, {7, 7, 4, 5, 6, 9}, {4, 4, 5, 2, 3, 6}, {5, 5, 8, 7, 4, 1}, {6, 8, 5, 2, 3, 1}
            , {6, 6, 9, 8, 7, 4}, {3, 3, 6, 9, 8, 7}};
	// data tables
	private short[][][] a_12;
	private short[][] b_5 = {{541, 279}, {539, 256}, {537, 204}, {540, 184}, {535, 151}, {539, 144}, {537, 122}, {540, 123}, {535, 131}, {536, 147}, {101, 279}, {108, 256}, {101, 204}, {107, 184}, {107, 151}, {108, 144}, {101, 122}, {107, 123}, {107, 131}, {106, 147}};
	private short[][][] b_6;
	private short[][][] c_4;
	private byte[][] b_7;
	private byte[] c_5 = {2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 1, 4, 2, 2, 1, 2, 1};
	private byte[][] c_6;
	private byte[][] d_2 = {{0, 1}, {0, 0, 0, 0, 0, 1}};
	private byte[] d_3 = {0, 1, 2, 3, 3, 3, 5, 6, 6, 0, 1, 2, 3, 3, 3, 5, 6, 6, 0, 1, 2, 3, 3, 3, 5, 6, 6, 0, 1, 2, 3, 3, 3, 5, 6, 6};
	private byte[] e = {6, 6, 6};
	private short[] a_13 = {-28, 8, 40, 72, 104, 136, 168, 200, 232};
	private byte[][] e_2 = {{54, 76}, {48, 64}, {57, 62}, {30, 66}};
	/**
	 * Indexed by b_12, which the language screen sets to 0, 1 or 2, so it needs at least three
	 * entries. Each entry is used as a path prefix for language-specific images.
	 */
	public final String[] LANG_RES = {"english/", "france/", "spanish/"};
	private byte[] f;
	private byte a_14;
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
	/**
	 * English judgement captions. The French array keeps the same order, so PERFECT and PARFAIT
	 * share index 0.
	 */
	/**
	 * Judgement labels indexed by z. ae draws index 8 at y 85 and every other index at y 75.
	 */
	public static final String[] judgeEN = {
		"PERFECT","GREAT","GOOD","BAD","5","6","","TURN","LOW SPEED","9","10"
	};
	public static final String[] judgeFR = {
		"PARFAIT","GRAN","BIEN","MAUVAIS","5","6","","TOURNER","VITESSE LENTE","9","10"
	};
	public static final String[] judgeES = {
		"PERFECTO","GRANDE","BIEN","MALO","5","6","","VUELTA","BAJA VELOCIDAD","10"
	};
	private boolean[] b_9 = {true, false, false};
	private int[] f_3;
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
	private boolean b_11;
	private int e_5;
	// selected language: 0 = English, 1 = French, otherwise Spanish
	private byte b_12;// 语言指针
	// screen height
	private int f_5;// 屏幕高.
	// screen width
	private int g_6;// 屏幕宽.
	// frame counter, wraps at 10
	private int h_4;
	private int i_2 = -1;
	private int j_2;
	private int k;
	private int l;
	private int m;
	private boolean c_10;
	private boolean d_6;
	private int n;
	private int o;
	// current screen state
	private byte c_11 = -99;
	private byte d_7;
	private byte e_6;
	private byte f_6;
	private byte g_7;
	private byte h_5;
	private byte i_3;
	private byte j_3;
	private int p;
	private boolean e_7;
	private int q;
	private int r;
	private int s;
	private int t;
	private int u;
	private int v;
	private int w;
	private int x;
	private int y;
	private int z;
	private int A;
	private int B;
	private int C;
	private int D;
	private int E;
	private int F;
	private int G;
	private int H;
	private int I;
	private int J;
	private int K;
	private int L;
	private int M;
	private int N;
	private int O = -1;
	private int P;
	private int Q;
	private boolean f_7;
	private byte k_2;
	private boolean g_8;
	private int R;
	private byte l_2 = 5;
	private boolean h_6;
	private int S;
	private int T;
	private int U;
	private int V;
	private int W;
	private int X;
	private boolean i_4;
	private int Y;
	private int Z;
	private int aa;
	private int ab;
	private int ac;
	private int ad;
	private int ae;
	private byte m_2;
	private byte n_2;
	private boolean j_4;
	private boolean k_3;
	private byte o_2;
	private byte p_2;
	private byte q_2;
	private byte r_2;
	private byte s_2;
	private byte t_2;
	private int af;
	private boolean l_3;
	private int ag;
	private int ah;
	private int ai;
	private byte u_2;
	private boolean m_3;
	private boolean n_3;
	private int aj;
	private boolean o_3;
	private boolean p_3;
	private boolean q_3;
	private boolean r_3;
	private byte v_2;
	private boolean s_3;
	private boolean t_3;
	private boolean u_3;
	private boolean v_3;
	private byte w_2;
	private byte x_2;
	private int ak;
	private byte y_2;
	private byte z_2;
	private boolean w_3;
	private byte A_2 = 19;
	private boolean x_3;
	private boolean y_3;
	private int al;
	private int am;
	private int an;
	private int ao;
	private int ap;
	private int aq;
	private int ar;
	private boolean z_3;
	private int as;
	private byte B_2;
	private byte C_2;
	private byte D_2;
	private byte E_2;
	private byte F_2;
	private byte G_2;
	private byte H_2;
	private byte I_2;
	private byte J_2;
	private byte K_2;
	private int at;
	private int au;
	private int av;
	private int aw;
	private int ax;
	private int ay;
	/**
	 * The English, French and Spanish lists keep the same length (28) and order, so one index
	 * picks the same entry in each.
	 */
	private String[] b_13 = {"scissors kick", "double cutter", "mountain loop", "oriental shake", "hand glider", "carnival circus", "circle jump", "twin galaxy", "750 loop", "milky way", "put the legs", "fly high", "5 pinup board", "kiss me", "air windmill", "jesus christ", "head spin", "formula one", "space twist", "marco polo", "max force", "dive to blue", "angel wing", "b-boying", "footwalk on the sky", "tornado", "triple trigger", "iron road"};
	private String[] c_12 = {"coup de ciseau.", "double cutter", "mountain loop", "secousse ori.", "main planante", "carnaval de cirq.", "saut circulair.", "galaxie jumelle", "loop 750", "voie lactée", "mets les jambes", "haute volée", "planche 5 pinup", "bisou", "moulin aérien", "jésus christ", "tour de tête", "formule un", "twist spatial", "marco polo", "force max", "plongée dans le bleu", "aile d'ange", "beau gosse", "pro. dans le ci.", "tornade", "triple gâchet.", "route de fer"};
	private String[] d_8 = {"tijera", "cutter doble", "loop de monta.", "meneo orient.", "ala-delta", "circo de carna.", "salto circular", "galaxia gemela", "loop 750", "vía láctea", "con las pier.", "highfly", "tabla de 5 punt.", "bésame", "molino de vi.", "jesucristo", "headspin", "fórmula 1", "twist espacial", "marco polo", "fuerza máxima", "inmersión al.", "ala de ángel", "breakdance", "camino celest.", "tornado", "gatillo triple", "piso de hierro"};
	private String[] e_8 = null;
	private Image d_9;
	private Image[] b_14;
	// game resources
	private Image[] c_13;
	private Image[] d_10;
	private Image[] e_9;
	private Image[] f_8;
	private Image[] g_9;
	private Image[] h_7;
	private Image[] i_5;
	private Image[] j_5;
	private Image e_10;
	private Image[] k_4;
	private Image[] l_4;
	private Image[] m_4;
	private Image[] n_4;
	private Image f_9;
	private Image[] o_4;
	private Image[] p_4;
	private Image[] q_4;
	private Image[] r_4;
	private Image[] s_4;
	private Image[] t_4;
	private Image[] u_4;
	private Image[] v_4;
	private Image[] w_4;
	private Image[] x_4;
	private Image[] y_4;
	private Image[] z_4;
	private Image[] A_3;
	private Image[] B_3;
	private Image[] C_3;
	private Image[] D_3;
	private Image[] E_3;
	private Image[] F_3;
	private Image[] G_3;
	private Image[] H_3;
	private Image[] I_3;
	private Image[] J_3;
	private Image[] K_3;
	private Image[] L_2;
	private Image[] M_2;
	private Image[] N_2;
	private Image[] O_2;
	private Image[] P_2;
	private Image[] Q_2;
	private Image[] R_2;
	private Image[] S_2;
	private Image[] T_2;
	private Image[] U_2;
	private Image[] V_2;
	private Image[] W_2;
	private Image[] X_2;
	private Image[] Y_2;
	private Image[] Z_2;
	private Image[] aa_2;
	private Image[] ab_2;
	private Image[] ac_2;
	private Image[] ad_2;
	private Image[] ae_2;
	private Image[] af_2;
	private Image[] ag_2;
	private Image[] ah_2;
	private Image[] ai_2;
	private Image[] aj_2;
	private Image[] ak_2;
	private Image[] al_2;
	private Image[] am_2;
	private Image[] an_2;
	private Image[] ao_2;
	private Image[] ap_2;
	private Image[] aq_2;
	private Image[] ar_2;
	private Image[] as_2;
	private Image[] at_2;
	private Image[] au_2;
	private Image[] av_2;
	private Image[] aw_2;
	private Image[] ax_2;
	private Image[] ay_2;
	private Image[] az;
	private Image[] aA;
	private Image[] aB;
	private Image[] aC;
	private Image[] aD;
	private Image[] aE;
	private Image[] aF;
	private Image[] aG;
	private Image[] aH;
	private Image[] aI;
	private Image[] aJ;
	private Image[] aK;
	private Image[] aL;
	private Image[] aM;
	private Image[] aN;
	private Image[] aO;
	private Image[] aP;
	private Image[] aQ;
	private Image[] aR;
	private Image[] aS;
	private Image[] aT;
	private Image[] aU;
	private Image g_10;
	private Image h_8;
	private Image i_6;
	private Image j_6;
	private Image k_5;
	private Image l_5;
	private Image m_5;
	private Image n_5;
	private Image o_5;
	private Image p_5;
	private Image q_5;
	private Image r_5;
	private Image s_5;
	private Image t_5;
	private Image u_5;
	private Image[] aV;
	private Image v_5;
	private Image w_5;
	private Image x_5;
	private Image y_5;
	private Image[] aW;
	private int az_2;
	private Image[] aX;
	/**
	 * The pointer position is static and starts at the top-left corner.
	 */
	public static int MOUSE_X = 0;
	public static int MOUSE_Y = 0;
	private boolean A_4;
	public boolean hidenoty = false;
	private int aA_2;
	private boolean B_4;
	private boolean C_4;
	private Image[] aY;
	/**
	 * aB_2 is the level stepped by 30 in the logo sequence, and aC_2 is its phase, from 0 to 4.
	 */
	private int aB_2;
	private int aC_2;
	private int aD_2 = -1;
	private int aE_2 = 0;
	private int aF_2;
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
	private byte L_3;
	/**
	 * Holds each value 0..27 exactly once, as does o_6.
	 */
	private byte[] k_6 = {10, 19, 0, 12, 5, 15, 3, 13, 4, 14, 9, 16, 1, 7, 11, 18, 2, 8, 6, 17, 20, 27, 23, 24, 26, 25, 21, 22};
	private byte[] l_6 = {3, 6, 2, 4, 4, 8, 2, 4, 4, 8, 3, 6, 2, 4, 4, 8, 2, 4, 4, 8, 10, 14, 12, 12, 14, 12, 10, 10};
	private byte[] m_6 = {2, 6, 2, 3, 3, 6, 2, 3, 3, 6, 2, 5, 2, 3, 3, 6, 2, 3, 3, 6, 8, 10, 9, 9, 10, 9, 8, 8};
	private byte[] n_6 = {4, 5, 3, 4, 4, 6, 3, 4, 4, 6, 4, 5, 3, 4, 4, 6, 3, 4, 4, 6, 7, 9, 8, 8, 9, 8, 7, 7};
	public Image img_highscore;
	public int fdy = 0;
	private final byte[] o_6 = {2, 12, 16, 6, 8, 4, 18, 13, 17, 10, 0, 14, 3, 7, 9, 5, 11, 19, 15, 1, 20, 26, 27, 22, 23, 25, 24, 21};
	public Image swapimg;
	private Image[] aZ;
	private Image[] ba;
	private Image[] bb;
	private Image[] bc;
	private Image z_5;
	private Image[] bd;
	private Image[] be;
	private Image[] bf;
	private Image[] bg;
	private Image[] bh;
	private Image[] bi;
	private Image[] bj;
	private Image[] bk;
	private Image[] bl;
	private Image[] bm;
	private Image[] bn;
	private Image[] bo;
	private Image[] bp;
	private Image[] bq;
	private Image[] br;
	private Image A_5;
	/**
	 * java.util.Timer runs its tasks on its own background thread. Fields shared with runner and
	 * the event thread can therefore be touched from three threads.
	 */
	private Timer a_18;
	private CTimer a_19;
	private int aJ_2 = 100;
	private Image[] bs;
	private Image[] bt;
	private Image[] bu;
	private Image B_5;
	private Image C_5;
	private Image D_4;
	private Image E_4;
	private Image[] bv;
	private Image F_4;
	private Image G_4;
	public String[][] item_price;
	private static final String MIDI_MIME = "audio/midi";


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
        if (g == null) {
            g = g1;
            g1.setColor(0xffffff);
            g1.fillRect(0, 0, g_6, 299);
            g1.setColor(0);
            g1.fillRect(0, 299, g_6, (f_5 - 299));

        }
        g = g1;

        drawPaint();
        System.gc();

        // Cycles 0..79, adding a collection every 80th paint.
        aE_2 = (aE_2 + 1) % 80;
        if (aE_2 == 0) System.gc();
    }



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
                        loadSkillTexts();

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

            case 17:
                // pause menu: the entries' labels and the cursor on entry z_2
                ac();
                a(bg[0], 120, 62, 17);
                t(62 + 30 * z_2);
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
                                g.drawString(gmg_srtEN[gmgimg1].substring(24), g_6 / 2, 220, Graphics.TOP | Graphics.HCENTER);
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
                                g.drawString(gmg_srtFR[gmgimg1].substring(24), g_6 / 2, 220, Graphics.TOP | Graphics.HCENTER);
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
                                g.drawString(gmg_srtES[gmgimg1].substring(27), g_6 / 2, 220, Graphics.TOP | Graphics.HCENTER);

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



    private void a() {
        v_2 = (byte) a_3.data[0];
        A();

        s_3 = a_3.data[1] != 0;

        // Only stored values 0, 1 and 2 set ag (to 150, 200 or 250); any other value leaves ag as
        // it was.
        switch (a_3.data[2]) {
        case 0: ag = 150;
            break;
        case 1: ag = 200;
            break;
        case 2: ag = 250;
            break;
        default:
            break;
        }

        b();
    }

    private void b() {
        r_3 = a_3.data[3] != 0;

        // clear the first stored slot that resolves to an entry
        for (int n = 0; n < d_4.length; n++) {
            // Reads data[4] up to data[4 + d_4.length - 1], so the stored array must be at least
            // that long.
            int stored = a_3.data[n + 4];
            int slot;
            switch (n) {
                case 0: slot = (stored == 3) ? 0 : -1;
                    break;
                case 1: slot = (stored == 3) ? 1 : -1;
                    break;
                // Index 2 always resolves, so if neither data[4] nor data[5] holds 3, data[6] is
                // the slot cleared.
                case 2: slot = 3;
                    break;
                default: slot = -1;
                    break;
            }
            if (slot != -1) {
                a_3.data[n + 4] = -1;
                break;
            }
        }

        d_4[0] = (byte) a_3.data[4];
        d_4[1] = (byte) a_3.data[5];
        d_4[2] = (byte) a_3.data[6];

        g();

        int count = a_3.data[12];
        // q() runs before the marking loop, so the first count flags are set after it; count must
        // not exceed a_17.length.
        q();
        for (int n = 0; n < count; n++) {
            a_17[n] = true;
        }

        S = a_3.data[8];
        T = a_3.data[9];
        U = a_3.data[10];
        V = a_3.data[11];

        w_2 = (byte) a_3.data[13];
        // x_2 starts out equal to the stored w_2.
        x_2 = w_2;
        Y = a_3.data[14];
        X = a_3.data[15];
        ae = a_3.data[16];
    }

    public String[] LoadText(String resource) {
        String[] lines = null;
        try {
            InputStream in = getClass().getResourceAsStream("/" + resource + ".txt");
            // Any exception before the array is built, such as a missing resource, makes this
            // method return null.
            int size = in.available();
            byte[] raw = new byte[size];
            in.read(raw, 0, size);
            in.close();

            String content = new String(raw);
            int len = content.length();
            int start = 0;
            int count = 0;

            // count lines terminated by '\n'
            while (start < len) {
                boolean found = false;
                for (int n = start; n < len; n++) {
                    if (content.charAt(n) == '\n') {
                        start = n + 1;
                        count++;
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    break;
                }
            }

            // Only text ending in '\n' becomes a line; anything after the last '\n' is dropped.
            lines = new String[count];
            len = content.length();
            start = 0;
            int idx = 0;
            while (start < len) {
                boolean found = false;
                for (int n = start; n < len; n++) {
                    if (content.charAt(n) == '\n') {
                        // the character before '\n' is left out of the line
                        lines[idx] = content.substring(start, n - 1);
                        start = n + 1;
                        idx++;
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    break;
                }
            }
        } catch (Exception e) {
            // file may not exist - silently ignore
        }
        System.gc();
        return lines;
    }

    private void c() {
        // Only indices 0 and 1 are written before saving; everything else is saved as it stands.
        a_3.data[0] = v_2;
        a_3.data[1] = s_3 ? 1 : 0;
        a_3.DataSave(true);
    }

    private void d() {
        a_3.DataSave(true);
    }

    private void e() {
        a_3.data[4] = d_4[0];
        a_3.data[5] = d_4[1];
        a_3.data[6] = d_4[2];
        a_3.DataSave(true);
    }

    // apply the given action and queue its event
    private void a(int idx) {
        // A holds the score change of this action and stays 0 for actions that add no score; z
        // ends up as the remapped idx, and unlisted actions keep their own idx.
        A = 0;
        switch (idx) {
        case 0:
            f[0]++;
            c((int) g_2[0]);
            A = g_2[0];
            a(1, g_2[0], -1);
            break;

        case 1:
            f[1]++;
            c((int) g_2[1]);
            A = g_2[1];
            a(1, g_2[1], -1);
            break;

        case 2:
            f[2]++;
            c((int) g_2[2]);
            A = g_2[2];
            a(1, g_2[2], -1);
            break;

        case 4:
            a(5, -5, -1);
            h(5);
            idx = 3;
            x(400);
            break;

        case 5:
            idx = 7;
            break;

        case 6:
            f[3]++;
            c(-g_2[3]);
            A = -g_2[3];
            a(5, -1, -1);
            idx = 8;
            x(400);
            break;

        case 7:
            a(6, -10, -1);
            h(10);
            idx = 3;
            x(1000);
            break;

        case 8:
            a(9, -10, -1);
            h(10);
            idx = 3;
            x(1000);
            break;

        case 9:
            a(8, -10, -1);
            h(10);
            idx = 3;
            x(1000);
            break;

        case 10:
            if (b_11) {
                if (r_2 == 28) {
                    a(7, 0, -1);
                } else {
                    f[0]++;
                    c((int) g_2[0]);
                    // The bonus uses integer division, for example a_9[r_2] = 30 and a_14 = 4 give
                    // 7; a_14 must not be 0.
                    A = g_2[0] + a_9[r_2] / a_14;
                    a(7, g_2[0] + a_9[r_2] / a_14, r_2);
                }
                idx = 9;
                break;
            }
            f[0]++;
            c((int) g_2[0]);
            A = g_2[0] + a_9[r_2] / a_14;
            idx = 0;
            a(4, g_2[0] + a_9[r_2] / a_14, r_2);
            break;

        case 11:
            if (b_11) {
                if (r_2 == 28) {
                    a(7, 0, -1);
                } else {
                    f[1]++;
                    c((int) g_2[1]);
                    A = g_2[1] + a_9[r_2] / a_14;
                    a(7, g_2[1] + a_9[r_2] / a_14, r_2);
                }
                idx = 9;
                break;
            }
            f[1]++;
            c((int) g_2[1]);
            A = g_2[1] + a_9[r_2] / a_14;
            idx = 1;
            a(4, g_2[1] + a_9[r_2] / a_14, r_2);
            break;

        case 12:
            if (b_11) {
                if (r_2 == 28) {
                    a(7, 0, -1);
                } else {
                    f[2]++;
                    c((int) g_2[2]);
                    A = g_2[2] + a_9[r_2] / a_14;
                    a(7, g_2[2] + a_9[r_2] / a_14, r_2);
                }
                idx = 9;
                break;
            }
            f[2]++;
            c((int) g_2[2]);
            A = g_2[2] + a_9[r_2] / a_14;
            idx = 2;
            a(4, g_2[2] + a_9[r_2] / a_14, r_2);
            break;

        case 13:
            a(3, -1, -1);
            h(1);
            idx = 3;
            x(400);
            break;

        case 14:
            a(2, -1, -1);
            h(1);
            idx = 3;
            x(400);
            break;

        case 15:
            a(7, 0, 0);
            idx = 9;
            break;

        default:
            break;
        }
        y = 5;
        this.z = idx;
    }

    private void b(int v) {
        if (g_8) return;
        // k_2 stays within 0..20; for example 18 plus 5 gives 20. Nothing changes while g_8 is
        // set.
        k_2 += v;
        if (v >= 0) {
            if (k_2 > 20) k_2 = 20;
        } else if (k_2 <= 0) {
            k_2 = 0;
        }
    }

    private void c(int v) {
        Z += v;
        // Z never goes below 0.
        if (Z < 0) Z = 0;
    }

    private void a(int type, int state) {
        if (type == 1) {
            switch (state) {
            case 5: a(2); break;
            case 6:
            case 8: a(1); break;
            case 7: a(0); break;
            default: break;
            }
        } else if (type == 7) {
            if (j_4) {
                // With j_4 set, states map 0→0, 1→0, 2→1, 3→1, 4→2, which picks a(12), a(12),
                // a(11), a(11), a(10).
                if (--state < 0) state = 0;
                else if (state >= 2) state--;
            }
            switch (state) {
            case 0: a(12); break;
            case 1: a(11); break;
            default: a(10); break;
            }
        }
    }

    private void a(int type, int v1, int v2) {
        // Nothing is queued while g_7 == 2. F_2 must stay below b_10.length, since each call
        // appends one entry and moves F_2 on.
        if (g_7 == 2) return;
        b_10[F_2][0] = type;
        b_10[F_2][1] = v1;
        b_10[F_2][2] = v2;
        F_2++;
    }

    private void f() {
        // Queues 99 first and then 90.
        a(99, 0, 0);
        a(90, 0, 0);
    }

    private void g() {
        int found = -1;
        for (int n = 0; n < d_4.length; n++) {
            // Only index 2 can match, so o_3 is true exactly when d_4[2] >= 0, and aj is then 2.
            if (d_4[n] >= 0 && n == 2) {
                found = n;
                break;
            }
        }
        if (found != -1) {
            o_3 = true;
            aj = found;
        } else {
            o_3 = false;
        }
    }

    private boolean a_2() {
        return o_3;
    }

    private void h() {
        if (d_2()) {
            // full pattern for current row must match
            int correct = 0;
            for (int n = 0; n < a_11[o].length; n++) {
                // A -1 in c_7 is not a mismatch, but it does not count toward a match either. A
                // row that only has -1 gaps returns with af unchanged.
                if (a_11[o][n] != c_7[n] && c_7[n] != -1) {
                    O = 29 + u_2;
                    af = 1;
                    return;
                }
                if (a_11[o][n] == c_7[n]) {
                    correct++;
                    if (correct == a_11[o].length) {
                        // For example u_2 = 11 and O = 0 give B = 4; O is set to 29 + u_2 on both
                        // match and mismatch.
                        B = (29 + u_2 - O) / 10;
                        O = 29 + u_2;
                        af = 2;
                        r_2 = (byte) o;
                        return;
                    }
                }
            }
            return;
        }

        // check the group patterns
        for (int n = 0; n < i.length; n++) {
            // i needs at least g_4.length entries; i[row] == 1 marks that group as mismatched.
            i[n] = 0;
        }
        for (int row = 0; row < g_4.length; row++) {
            int ok = 0;
            for (int col = 0; col < g_4[row].length; col++) {
                if (c_7[col] != -1 && i[row] == 0) {
                    if (g_4[row][col] != c_7[col]) {
                        i[row] = 1;
                        break;
                    }
                    ok++;
                    if (ok == g_4[row].length) {
                        B = (29 + u_2 - O) / 10;
                        O = 29 + u_2;
                        af = 2;
                        // r_2 takes the pattern index from j, not the row number.
                        r_2 = j[row]; // store matched pattern index
                        break;
                    }
                }
            }
            if (af == 2) break;
        }
        int mismatched = 0;
        for (int row = 0; row < g_4.length; row++) {
            if (i[row] == 1) {
                mismatched++;
                // af becomes 1 only when every group has mismatched; a group that is still open
                // keeps the check pending.
                if (mismatched == g_4.length) {
                    af = 1;       // every group mismatched
                    O = 29 + u_2;
                }
            }
        }
    }

    private boolean b_2() {
        return l_3;
    }

    private void d(int cmd) {
        if (O == cmd) {
            // When cmd is 3, O is kept and m_3 is set; any other matching cmd resets O to 0.
            if (cmd == 3) {
                m_3 = true;
            } else {
                O = 0;
            }
            m_2 = 0;
            d((byte) 4);
            return;
        }
        c(g_3(), h_3());
    }

    private boolean c_2() {
        return p_2 == 0 || p_2 == 1 || p_2 == 4 || p_2 == 5;
    }

    private boolean d_2() {
        return e_2() || f_2() || c_11 == 18;
    }

    private boolean e_2() {
        return g_7 == 2;
    }

    private boolean f_2() {
        return g_7 == 1 && q_3;
    }

    // check if value matches the stored code at the given index
    private boolean a(byte value, int which) {
        int code = b_4(value);

        if (b_4[which] == code) return true;
        return false;
    }

    private boolean g_2() {
        return o_2 == 6 || o_2 == 7 || o_2 == 8;
    }

    private boolean a_3(int n) {
        return at >= n;
    }

    private void i() {
        if (k_2 <= 0) {
            a(7);
        }
    }

    // choose sub-state offset depending on direction and O
    private void e(int dir) {
        int long_, short_;

        if (dir == 0) {
            long_ = 0; short_ = 2;
        } else {
            long_ = 2; short_ = 4;
        }
        // When O is 5 or more, m_2 and p_2 are left unchanged. For example q_2 = 1, dir = 0 gives
        // p_2 = 1 for O < 3 and p_2 = 3 for O 3..4.
        if (O < 3) {
            m_2 = 4;
            p_2 = (byte) (q_2 + long_);
        } else if (O < 5) {
            m_2 = 4;
            p_2 = (byte) (q_2 + short_);
        }
    }

    private void j() {
        // Q records O only while it is in 5..8.
        if (O >= 5 && O <= 8) {
            h_6 = true;
            Q = O;
        }
    }

    private void a(byte first, byte second) {
        // j_4 is true exactly when the two bytes differ.
        j_4 = first == second ? false : true;
    }

    private boolean h_2() {
        return r_2 == 7 || r_2 == 8 ||
               r_2 == 12 || r_2 == 13 ||
               r_2 == 14 || r_2 == 15 ||
               r_2 == 16 || r_2 == 17 ||
               r_2 == 18 || r_2 == 19;
    }

    private boolean i_2() {
        for (int n = 0; n < d_4.length; n++) {
            // True if any slot holds something other than -1.
            if (d_4[n] != -1)
                return true;
        }
        return false;
    }

    private void k() {
        if (a_2()) {
            o_3 = false;
            // Clears the slot and saves the slots at once.
            d_4[aj] = -1;
            e();
        }
    }

    private void l() {
        b(C, D);
        w = 0;
        x = 0;
        // For example C = 120 and g_6 = 40 give u = 126.
        u = C - g_6 / 2 + 26;
        v = D - f_5 / 2 + 52;
    }

    private void m() {
        if (n_3) {
            b_9[0] = true;
            b_9[1] = false;
            // b_9[2] is always cleared; exactly one of b_9[0] and b_9[1] is set, chosen by n_3.
            b_9[2] = false;
        } else {
            b_9[0] = false;
            b_9[1] = true;
            b_9[2] = false;
        }
    }



	private void n() {
		this.time_out_film_flag = 0;
		this.at = 0;
		this.q_2 = 2;
		this.d((byte) -1);
		this.l();
		this.g();
		// A -1 in d_4 marks an empty slot. A d_4[0] value outside 0..2 leaves u_2 as it was.
		if (this.d_4[0] != -1) {
			switch (this.d_4[0]) {
			case 0:
				this.u_2 = 5;
				break;
			case 1:
				this.u_2 = 10;
				break;
			case 2:
				this.u_2 = 10;
				break;
			}
		} else {
			this.u_2 = 0;
		}
		// k_2 is 10 unless d_4[1] is 3. l_2 and g_8 keep their old values for slot values that no
		// case handles.
		if (this.d_4[1] == -1) {
			this.l_2 = 5;
			this.g_8 = false;
			this.k_2 = 10;
		} else {

			this.k_2 = 10;
			switch (this.d_4[1]) {
			case 1:
				this.l_2 = 10;
				break;
			case 3:
				this.g_8 = true;
				this.k_2 = 20;
				break;
			}
		}
		this.u_3 = false;
		this.v_3 = false;
		this.n_3 = false;
		this.j_4 = false;
		this.y = 0;
		this.m_3 = false;
		this.R = 0;
		this.h_6 = false;
		this.m_2 = 0;
		this.O = -1;
		this.l_3 = false;
		// Z is kept across this reset while j_3 is 5.
		if (this.j_3 != 5)
			this.Z = 0;
		this.ab = 0;
		for (int i = 0; i < this.b_10.length; i++)
			for (int j = 0; j < 3; j++)
				this.b_10[i][j] = -1;
		this.F_2 = 0;
		for (int i = 0; i < this.g_5.length; i++)
			this.g_5[i] = -1;
		this.G_2 = 0;
		this.H_2 = 0;
		this.J_2 = 0;
		for (int i = 0; i < this.f.length; i++)
			this.f[i] = 0;
		this.s_2 = -1;
		this.a_14 = 1;
		if (this.e_2()) {
			if (this.n == 28 || this.n == 29) {
				this.c_10 = false;
				this.d_6 = true;
			} else {
				this.c_10 = true;
				this.d_6 = false;
			}
			this.d_6 = true;
		} else {
			this.c_10 = true;
			this.d_6 = true;
		}
		this.p_3 = false;
	}

	// Sets only the flag at the given index.
	private static void a(boolean[] selected, int idx) {
		for (int i = 0; i < selected.length; i++) {
			if (idx == i) {
				selected[i] = true;
			} else {
				selected[i] = false;
			}
		}
	}

	private void o() {
		this.t = 0;
		this.s = 0;
		this.p_3 = false;
		this.af = 0;
		this.t_2 = 0;
		this.r_2 = 0;
		for (int i = 0; i < this.c_7.length; i++)
			this.c_7[i] = -1;
		if (this.e_2()) {
			this.o = this.n;
		} else if (this.f_2()) {
			// ak indexes the 16 rows of atf below, so a_4() and w_2 must keep (a_4() << 2) + w_2
			// within 0..15.
			this.ak = (this.a_4() << 2) + this.w_2;
			for (int i = 0; i < this.e_3.length; i++)
				this.e_3[i] = -1;
			int ww = 0;
			byte levels[] = { 2, 2, 2, 2, 4, 4, 4, 4, 4, 3, 3, 4, 4, 4, 8, 8, 6, 8, 8, 6, 10, 10, 10, 12, 12, 12, 14, 14 };

			// collect the levels whose rating lies in the range of the current bucket
			for (int ai = 0; ai < levels.length; ai++) {
				byte[][] atf = { { 0, 3 }, { 0, 4 }, { 0, 4 }, { 0, 6 }, { 0, 6 }, { 0, 8 }, { 0, 8 }, { 3, 10 },
						{ 3, 10 }, { 5, 12 }, { 5, 12 }, { 7, 14 }, { 7, 14 }, { 7, 14 }, { 7, 14 }, { 7, 14 }
				};

				// Each atf row is an inclusive {low, high} rating range. Matching indices go into
				// e_3 in order, and collection stops once e_3 is full.
				if (levels[ai] < atf[this.ak][0] || levels[ai] > atf[this.ak][1]) {
					continue;
				}
				this.e_3[ww] = ai;
				ww++;
				if (ww >= this.e_3.length)
					break;
			}

			// pick a random candidate, at most 101 tries
			for (int i = 0; i <= 100; i++) {
				int b = this.e_3[this.c_4(ww)];
				if (b != -1 && this.a(this.q_2, b)) {
					this.o = b;
					int s = 0;
					for (int i1 = 0; i1 < this.G_2; i1++) {
						if (this.g_5[i1] == b) {
							s++;
							break;
						}
					}
					if (s == 0) {
						this.g_5[this.G_2] = b;
						this.G_2++;
					}
					break;
				}
			}
		}
		// u_2 is 0, 5 or 10 after n(), so this byte holds 30, 35 or 40.
		this.f_2[7][0] = (byte) (30 + this.u_2);
		byte bonus = this.f_2[7][0];
		int apx1;
		// round to the nearest ten
		if ((bonus % 10) >= 5) {
			apx1 = (bonus / 10);
			apx1++;
		} else {
			apx1 = (bonus / 10);
		}
		this.r = apx1 - 1;
		this.p();
	}

	private void p() {
		// a_13 must be at least as long as a_15.
		for (int i = 0; i < this.a_15.length; i++) {
			this.a_15[i] = this.a_13[i];
		}
	}

	private void q() {
		for (int i = 0; i < this.a_17.length; i++)
			this.a_17[i] = false;
	}

	private void r() {
		// Writing -1 marks slot aj of d_4 as empty, which n() then treats as no selection.
		this.d_4[this.aj] = -1;
	}

	private void s() {
		this.tuto2 = 0;
		this.as = 0;
		this.z_3 = false;
		// n() sets O to -1 and picks l_2 from d_4[1]. The assignments that follow must come after
		// it so that O = 0 and l_2 = 20 take effect.
		this.n();
		this.O = 0;
		this.m();
		this.l_2 = 20;
		this.a((byte) 0);
	}

	private void a(byte p) {
		// The state being left is read from j_3 before j_3 is overwritten. Its images are handed
		// to a(Image[]) first, so the new state's loads come afterwards.
		switch (this.j_3) {
		case 0:
			this.a(this.aF);
			break;
		case 4:
			this.bm();
			this.a(this.aS);
			this.bo();
			break;
		case 6:
			this.a(this.bu);
			this.g_10 = null;
			this.h_8 = null;
			this.i_6 = null;
			this.o_5 = null;
			break;
		}
		this.j_3 = p;
		switch (p) {
		case 1:
			this.ai = 0;
			this.ah = 0;
			// d_4[1] of 0 shifts ai to -20, and 2 shifts it to -40. Any other value leaves ai at
			// 0.
			if (this.d_4[1] != -1) {
				switch (this.d_4[1]) {
				case 0:
					this.ai = -20;
					break;
				case 2:
					this.ai = -40;
					break;
				}
			}
			this.M();
			this.at = 0;
			break;
		case 4:
			this.ar();
			this.aZ();
			this.bh();
			break;
		case 5:
			this.a(this.aT);
			this.a(this.aJ);
			this.a(this.aK);
			this.a(this.aL);
			this.a(this.c_13);
			this.ba();
			this.q_5 = this.a("/" + this.LANG_RES[this.b_12] + "img_TaskTime2.png");
			this.p_5 = this.a("/" + this.LANG_RES[this.b_12] + "img_freeTime.png");

			break;
		case 6:
			this.u();
			this.v();
			this.ba();
			this.aM = this.a(this.aM, 6);
			this.aN = this.a(this.aN, 10);
			this.a(this.LANG_RES[this.b_12] + "rs0/rs0", this.aM);
			this.a("rs1", this.aN);
			// Slots 0..3 end up pointing at the images in slots 6, 7, 4 and 5. Each of those
			// images is then referenced twice.
			this.aN[0] = null;
			this.aN[1] = null;
			this.aN[2] = null;
			this.aN[3] = null;
			this.aN[0] = this.aN[6];
			this.aN[1] = this.aN[7];
			this.aN[2] = this.aN[4];
			this.aN[3] = this.aN[5];
			this.loadRnFrames();
			// Exceptions are swallowed. A failed load leaves that field and every later one
			// unchanged; after leaving state 6 they are null.
			try {
				this.g_10 = Image.createImage("/" + this.LANG_RES[this.b_12] + "img_taskScore.png");
				this.h_8 = Image.createImage("/" + this.LANG_RES[this.b_12] + "img_goal_score_str_0.png");
				this.i_6 = Image.createImage("/" + this.LANG_RES[this.b_12] + "img_lastScore.png");
				this.o_5 = Image.createImage("/" + this.LANG_RES[this.b_12] + "img_upresult.png");
				this.k_5 = Image.createImage("/" + this.LANG_RES[this.b_12] + "img_SumScore.png");
			} catch (Exception e) {
			}
			break;
		case 7:
			this.w();
			this.x();
			this.ba();
			this.loadRnFrames();
			this.br();
			this.o_5 = a("/" + this.LANG_RES[this.b_12] + "img_upresult.png");
			break;
		case 0:
			// While c_11 is 18, k(0, 1000) is not called.
			if (this.c_11 != 18)
				this.k(0, 1000);
			this.at = 0;
			if (this.g_7 == 1 && this.q_3 == false) {
				this.a(95, 0, 0);
				this.loadLeftFrames();
			}
			this.aF = null;
			this.aF = this.a(this.aF, 2);
			this.a(this.aF, this.LANG_RES[this.b_12] + "ready_");
			break;
		case 3:
			this.SoundStop();
			break;
		case 2:
			this.SoundStop();
			break;
		}
	}

	private void b(byte p) {
		// i_3 keeps the previous h_5. The old screen's images are handed over before the new
		// screen loads its own.
		this.i_3 = this.h_5;
		this.h_5 = p;
		switch (this.i_3) {
		case 3:
			this.a(this.k_4);
			break;
		case 1:
			this.a(this.aq_2);
			break;
		case 4:
			this.a(this.bc);
			this.a(this.ay_2);
			break;
		case 5:
			this.a(this.aS);
			break;
		case 6:
			this.a(this.bs);
			break;
		case 10:
			this.a(this.aB);
			break;
		}
		switch (p) {
		case 1:
			this.an();
			break;
		case 3:
			this.aq();
			this.al = 0;
			this.x_3 = false;
			this.y_3 = false;
			this.i_2 = -1;
			// A_2 = 5 * w_2 + 3. A w_2 outside 0..3 leaves A_2 unchanged.
			switch (this.w_2) {
			case 0:
				this.A_2 = 3;
				break;
			case 1:
				this.A_2 = 8;
				break;
			case 2:
				this.A_2 = 13;
				break;
			case 3:
				this.A_2 = 18;
				break;
			}
			break;
		case 5:
			this.aZ();
			this.t_5 = this.a("/" + this.LANG_RES[this.b_12] + "img_top_title_str_1.png");
			break;
		case 0:
			this.i_2 = -1;
			break;
		case 4:
			this.ap();
			this.ay_2 = this.a(this.ay_2, 1);
			this.ay_2[0] = this.a("/" + this.LANG_RES[this.b_12] + "img_depending_tltle_0.png");
			break;
		case 6:
			this.bt = this.a(this.bt, 2);
			try {
				this.bt[0] = Image.createImage("/" + this.LANG_RES[this.b_12] + "win_tournament.png");
				this.bt[1] = Image.createImage("/" + this.LANG_RES[this.b_12] + "img_open_skill.png");
			} catch (Exception e) {
			}
			break;
		}
	}


    
    // Switches to a new scene: frees the resources of the scene being left, then loads those of the new one.
    private void c(final byte scene) {
        // The previous scene is saved before c_11 is overwritten because the teardown switch below
        // and many entry branches test d_7. Reversing these two lines would make every d_7 check
        // see the new scene.
        this.d_7 = this.c_11;
        this.c_11 = scene;
        // p is reset on every switch, so the a(h_2, this.p) call on entering scene 14 always
        // receives 0.
        this.p = 0;
        this.e_7 = false;
        // Teardown is keyed on the scene being left, not the new one, so each case must release
        // what that scene's entry branch set up.
        switch (this.d_7) {
            case -2: {
                this.a(this.aW);
                break;
            }
            case 0: {
                this.a(this.bc);
                this.g_9 = null;
                break;
            }
            case 2:
                this.bn();
                break;
            case 3:
                this.bn();
                this.a(this.bi);
                this.a(this.bo);
                break;
            case 4:
                // g_7 is read here at exit, so it must still hold the value it had when scene 4
                // was entered. Otherwise a different set of arrays is released than the one that
                // was filled.
                if (this.g_7 == 0) {
                    this.a(this.aS);
                    this.a(this.aP);
                    this.a(this.bc);
                    this.a(this.bi);
                }
                else if (this.g_7 == 2) {
                    this.a(this.c_13);
                    this.a(this.bs);
                }
                else {
                    this.a(this.bc);
                    this.a(this.aR);
                    this.a(this.k_4);
                    this.a(this.aq_2);
                    this.a(this.bf);
                }
                this.bn();
                this.a(this.bh);
                this.a(this.bu);
                break;
            case 5: {
                this.ah = 0;
                this.bk();
                this.k();
                this.ba();
                this.bn();
                this.a(this.aR);
                this.a(this.bk);
                break;
            }
            case 6:
                this.SoundStop();
                // Going from scene 6 to scene 9 keeps these result arrays. Scene 9's entry also
                // skips resetting aq when coming from 6, so a 6 to 9 to 6 round trip keeps both.
                if (scene != 9) {
                    this.a(this.aw_2);
                    this.a(this.p_4);
                    this.a(this.au_2);
                    this.a(this.ax_2);
                    this.a(this.bd);
                    this.a(this.bu);
                    break;
                }
                break;
            case 7: {
                this.a(this.d_10);
                this.a(this.e_9);
                this.bl();
                break;
            }
            case 8: {
                this.a(this.aU);
                this.bn();
                this.a(this.bi);
                this.a(this.bo);
                this.a(this.bp);
                break;
            }
            case 9: {
                this.bm();
                this.a(this.aS);
                this.a(this.am_2);
                this.a(this.aQ);
                this.bn();
                this.a(this.bi);
                this.bo();
                this.a(this.bb);
                break;
            }
            case 10:
                this.bn();
                break;
            case 11: {
                this.bl();
                break;
            }
            case 12:
                this.a(this.aw_2);
                this.bn();
                this.a(this.bi);
                this.a(this.bm);
                this.a(this.bn);
                break;
            case 14:
                this.a(this.al_2);
                this.bn();
                this.a(this.bi);
                this.a(this.bo);
                this.a(this.bj);
                break;
            case 15:
                this.bn();
                this.a(this.bi);
                this.a(this.aZ);
                this.a(this.c_13);
                this.a(this.bs);
                this.C_5 = null;
                this.D_4 = null;
                this.E_4 = null;
                this.bv = null;
                break;
            case 17:
                this.SoundStop();
                this.a(this.bg);
                this.a(this.bi);
                this.a(this.bl);
                break;
            case 18:
                this.a(this.aQ);
                this.a(this.aG);
                this.a(this.ba);
                this.bk();
                this.a(this.bi);
                this.bn();
                this.a(this.bi);
                this.bp();
                break;
            case 19:
                this.a(this.aw_2);
                this.bn();
                break;
            default:
                break;
        }
        // Runs after the old scene is released and before the new one loads, so freed images can
        // be reclaimed before new ones are created. The VM treats this only as a hint.
        System.gc();
        // Nothing follows this switch, so each "return" and "break" inside it ends the method the
        // same way.
        switch (scene) {
            case -2: {
                this.aW = this.a(this.aW, 1);
                this.a(this.aW, "img_logo_");
                return;
            }
            case 0: {
                this.a("/4.mid", Integer.MAX_VALUE);
                this.ap();
                this.bc = this.a(this.bc, 1);
                // Localised asset paths are prefixed with LANG_RES[b_12], so b_12 must be a valid
                // index into LANG_RES. An out-of-range value throws ArrayIndexOutOfBoundsException
                // on any such load.
                this.a(this.bc, String.valueOf(new StringBuffer().append(this.LANG_RES[this.b_12]).append("img_press_any_key_")));
                this.w(0);
                return;
            }
            case 2: {
                // Only when coming back from scene 17 are k() and bk() called before the scene's
                // setup.
                if (this.d_7 == 17) {
                    this.k();
                    this.bk();
                }
                // The "/6.mid" call is made only from scenes 0, 17, 8, 10 and 18. From any other
                // previous scene this method leaves the current track untouched.
                if (this.d_7 == 0 || this.d_7 == 17 || this.d_7 == 8 || this.d_7 == 10 || this.d_7 == 18) {
                    this.a("/6.mid", Integer.MAX_VALUE);
                }
                // Entering scene 2 resets e_6, f_6 and g_7 to 0, so a(e_4, e_6) below always
                // receives 0.
                this.e_6 = 0;
                this.f_6 = 0;
                this.g_7 = 0;
                this.b((byte)0);
                this.n = 0;
                this.a(this.e_4, this.e_6);
                this.ba();
                this.u(0);
                this.loadSwmFrames();
                this.loadSrmFrames();
                this.w(0);
                this.A_4 = false;
                return;
            }
            case 3: {
                // f_6 is not reset here, so it keeps whatever value it had on arrival. Scene 2
                // sets it to 0.
                this.a(this.f_4, this.f_6);
                this.w_3 = false;
                this.m();
                this.au();
                this.u(0);
                this.bd();
                this.bg();
                this.w(1);
                return;
            }
            case 4: {
                if (this.g_7 == 1) {
                    this.SoundStop();
                }
                // The "/6.mid" call happens on entry only for g_7 == 2 and only when coming from
                // scene 17.
                if (this.d_7 == 17 && this.g_7 == 2) {
                    this.a("/6.mid", Integer.MAX_VALUE);
                }
                if (this.g_7 == 2) {
                    this.t();
                    this.br();
                    this.N();
                }
                else if (this.g_7 == 0) {
                    this.n_3 = false;
                    this.bd();
                }
                if (this.g_7 == 2) {
                    this.u(0);
                    this.w(2);
                    this.bd();
                }
                else if (this.g_7 == 0) {
                    this.aX();
                    this.loadHighscore();
                    this.aZ();
                    this.u(2);
                    this.ap();
                    this.w(9);
                }
                else {
                    this.loadYnFrames();
                    this.aY();
                    this.u(1);
                    this.au();
                    this.aq();
                    this.an();
                    this.bf = this.a(this.bf, 4);
                    this.a(String.valueOf(new StringBuffer().append(this.LANG_RES[this.b_12]).append("match/match")), this.bf);
                    this.bc();
                    this.bd();
                    this.w(8);
                    // Both loads share one try. If the first image fails, the second is never
                    // attempted, and x_5 and y_5 keep their earlier values.
                    try {
                        this.x_5 = Image.createImage(String.valueOf(new StringBuffer().append("/").append(this.LANG_RES[this.b_12]).append("img_nextTourment.png")));
                        this.y_5 = Image.createImage(String.valueOf(new StringBuffer().append("/").append(this.LANG_RES[this.b_12]).append("img_welcomeChampion.png")));
                    }
                    catch (Exception ex7) {}
                }
                this.bh = this.a(this.bh, 1);
                this.a(this.bh, String.valueOf(new StringBuffer().append(this.LANG_RES[this.b_12]).append("img_play_now_str_")));
                // A failed load here is swallowed. s_5 and t_5 then keep their earlier values, and
                // t_5 is skipped whenever s_5 fails.
                try {
                    this.s_5 = Image.createImage(String.valueOf(new StringBuffer().append("/").append(this.LANG_RES[this.b_12]).append("img_top_title_str_8.png")));
                    this.t_5 = Image.createImage(String.valueOf(new StringBuffer().append("/").append(this.LANG_RES[this.b_12]).append("img_top_title_str_1.png")));
                }
                catch (Exception ex8) {}
                if (this.g_7 != 1) {
                    this.q_3 = false;
                    return;
                }
                break;
            }
            case 5: {
                // ah takes ai unless g_2() reports true, in which case it starts at 0. Leaving
                // scene 5 also resets ah to 0.
                if (!this.g_2()) {
                    this.ah = this.ai;
                }
                else {
                    this.ah = 0;
                }
                this.a(this.az);
                this.am();
                this.aY();
                this.bk = this.a(this.bk, 1);
                // A failed load leaves bk[0] as a(bk, 1) left it.
                try {
                    this.bk[0] = Image.createImage(String.valueOf(new StringBuffer().append("/").append(this.LANG_RES[this.b_12]).append("img_item_str.png")));
                }
                catch (IOException ex3) {}
                if (this.g_7 == 1) {
                    this.u(1);
                }
                else {
                    this.u(2);
                }
                // Entering from scene 17 clears A_4, which scene 17 sets to true.
                if (this.d_7 == 17) {
                    this.A_4 = false;
                    return;
                }
                break;
            }
            case 6: {
                this.ar = -1;
                this.a("/8.mid", 1);
                this.n_3 = false;
                this.m();
                // aq keeps its value only when returning from scene 9.
                if (this.d_7 != 9) {
                    this.aq = 0;
                }
                this.at();
                this.as();
                this.au_2 = this.a(this.au_2, 1);
                this.a(this.au_2, "challenge_result_");
                this.ax_2 = this.a(this.ax_2, 1);
                this.a(this.ax_2, String.valueOf(new StringBuffer().append(this.LANG_RES[this.b_12]).append("highscore_")));
                if (this.g_7 == 1) {
                    this.u(1);
                    this.k_5 = this.a(String.valueOf(new StringBuffer().append("/").append(this.LANG_RES[this.b_12]).append("img_SumScore.png")));
                    this.i_6 = this.a(String.valueOf(new StringBuffer().append("/").append(this.LANG_RES[this.b_12]).append("img_lastScore.png")));
                    this.m_5 = this.a(String.valueOf(new StringBuffer().append("/").append(this.LANG_RES[this.b_12]).append("img_total_score_str_0.png")));
                    this.n_5 = this.a(String.valueOf(new StringBuffer().append("/").append(this.LANG_RES[this.b_12]).append("img_Coin.png")));
                    this.l_5 = this.a(String.valueOf(new StringBuffer().append("/").append(this.LANG_RES[this.b_12]).append("img_grade.png")));
                    this.r_5 = this.a_10(String.valueOf(new StringBuffer().append(this.LANG_RES[this.b_12]).append("ms/ms")), 3);
                }
                else {
                    this.u(2);
                    this.i_6 = this.a(String.valueOf(new StringBuffer().append("/").append(this.LANG_RES[this.b_12]).append("img_lastScore.png")));
                    this.j_6 = this.a(String.valueOf(new StringBuffer().append("/").append(this.LANG_RES[this.b_12]).append("img_high_score_str_0.png")));
                    this.r_5 = this.a_10(String.valueOf(new StringBuffer().append(this.LANG_RES[this.b_12]).append("ms/ms")), 3);
                }
                // A missing image ends the method just as the break would. o_5 keeps its previous
                // value.
                try {
                    this.o_5 = Image.createImage(String.valueOf(new StringBuffer().append("/").append(this.LANG_RES[this.b_12]).append("img_upresult.png")));
                    break;
                }
                catch (Exception ex9) {
                    return;
                }
            }
            case 7: {
                this.d_10 = this.a(this.d_10, 1);
                this.e_9 = this.a(this.e_9, 2);
                this.a("/ending", this.e_9);
                // Filled only when the slot is still null, so an image already present there is
                // kept.
                if (this.d_10[0] == null) {
                    this.d_10[0] = this.a_10(String.valueOf(new StringBuffer().append(this.LANG_RES[this.b_12]).append("match/match")), 3);
                }
                this.i_2 = 0;
                this.p();
                this.ao();
                return;
            }
            case 8: {
                this.m();
                this.bb();
                this.u(2);
                this.bd();
                this.bg();
                this.bp = this.a(this.bp, 1);
                this.bp[0] = this.a_10(String.valueOf(new StringBuffer().append(this.LANG_RES[this.b_12]).append("ms/ms")), 3);
                try {
                    this.u_5 = Image.createImage(String.valueOf(new StringBuffer().append("/").append(this.LANG_RES[this.b_12]).append("img_top_title_str_9.png")));
                    break;
                }
                catch (Exception ex4) {
                    return;
                }
            }
            case 9: {
                // k is passed before it is cleared, so a(c_8, …) sees the old value. Moving the
                // reset above this line would always pass 0.
                this.a(this.c_8, this.k);
                this.k = 0;
                this.j_2 = 0;
                this.ar();
                this.aZ();
                this.loadBnFrames();
                this.loadWnFrames();
                this.u(0);
                this.bd();
                this.w(3);
                this.bh();
                this.bb = this.a(this.bb, 3);
                // The three messages load in order. A failure stops at the first missing file, and
                // any later entries are not assigned here.
                try {
                    this.bb[0] = Image.createImage(String.valueOf(new StringBuffer().append("/").append(this.LANG_RES[this.b_12]).append("itemr/item_shop_msg_0.png")));
                    this.bb[1] = Image.createImage(String.valueOf(new StringBuffer().append("/").append(this.LANG_RES[this.b_12]).append("itemr/item_shop_msg_1.png")));
                    this.bb[2] = Image.createImage(String.valueOf(new StringBuffer().append("/").append(this.LANG_RES[this.b_12]).append("itemr/item_shop_msg_2.png")));
                    break;
                }
                catch (IOException ex5) {
                    return;
                }
            }
            case 10: {
                this.a("/3.mid", 1);
                this.aB = this.a(this.aB, 1);
                this.a(this.aB, String.valueOf(new StringBuffer().append(this.LANG_RES[this.b_12]).append("img_game_over_")));
                return;
            }
            case 11: {
                this.a("/8.mid", 1);
                this.i_2 = 0;
                this.p();
                this.ao();
                return;
            }
            case 12: {
                this.at();
                // Skipped when coming from scene 17, so the u(...) value that scene 17 chose from
                // g_7 stays the last one applied.
                if (this.d_7 != 17) {
                    this.u(0);
                }
                this.bd();
                this.be();
                this.bf();
                // The three images share one try, so one missing file prevents the ones after it
                // from loading.
                try {
                    this.t_5 = Image.createImage(String.valueOf(new StringBuffer().append("/").append(this.LANG_RES[this.b_12]).append("img_top_title_str_4.png")));
                    this.m_5 = Image.createImage(String.valueOf(new StringBuffer().append("/").append(this.LANG_RES[this.b_12]).append("img_total_score_str_0.png")));
                    this.j_6 = Image.createImage(String.valueOf(new StringBuffer().append("/").append(this.LANG_RES[this.b_12]).append("img_high_score_str_0.png")));
                    break;
                }
                catch (Exception ex) {
                    return;
                }
            }
            case 14: {
                this.m();
                this.a(this.h_2, this.p);
                this.loadGaugeFrames();
                // As in scene 12, the u(0) call is skipped after scene 17 so its mode-based choice
                // stays in effect.
                if (this.d_7 != 17) {
                    this.u(0);
                }
                this.bd();
                this.bg();
                this.w(5);
                this.bj = this.a(this.bj, 2);
                // If "/O.png" fails, "/X.png" is not attempted.
                try {
                    this.bj[0] = Image.createImage("/O.png");
                    this.bj[1] = Image.createImage("/X.png");
                    break;
                }
                catch (IOException ex6) {
                    return;
                }
            }
            case 15: {
                // B_2 and C_2 restart at 0, so a(g_3, B_2) always receives 0.
                this.B_2 = 0;
                this.C_2 = 0;
                this.a(this.g_3, this.B_2);
                // Skipped after scene 17 for the same reason as in scenes 12 and 14.
                if (this.d_7 != 17) {
                    this.u(0);
                }
                this.bd();
                this.aZ = this.a(this.aZ, 3);
                this.a(String.valueOf(new StringBuffer().append(this.LANG_RES[this.b_12]).append("mhs/mhs")), this.aZ);
                this.br();
                this.w(6);
                break;
            }
            case 17: {
                // A_4 stays true until scene 2 is entered, or scene 5 is entered from here.
                this.A_4 = true;
                // z_2 restarts at 0, so a(d_5, z_2) always receives 0.
                this.z_2 = 0;
                this.a(this.d_5, this.z_2);
                // y_2 is 4 for g_7 == 0 and 5 for 1 or 2. Any other g_7 leaves y_2 unchanged.
                switch (this.g_7) {
                    case 0: {
                        this.y_2 = 4;
                        break;
                    }
                    case 1: {
                        this.y_2 = 5;
                        break;
                    }
                    case 2: {
                        this.y_2 = 5;
                        break;
                    }
                    default:
                        break;
                }
                this.bg = this.a(this.bg, 1);
                this.a(this.bg, String.valueOf(new StringBuffer().append(this.LANG_RES[this.b_12]).append("img_main_str_")));
                // A failed title load is swallowed, leaving u_5 at its earlier value. u(...) has
                // already run for the current g_7 by then.
                try {
                    // For g_7 == 0 no title image is loaded, so u_5 keeps whatever it held before.
                    switch (this.g_7) {
                        case 0: {
                            this.u(2);
                            break;
                        }
                        case 1: {
                            this.u(1);
                            this.u_5 = Image.createImage(String.valueOf(new StringBuffer().append("/").append(this.LANG_RES[this.b_12]).append("img_top_title_str_1.png")));
                            break;
                        }
                        case 2: {
                            this.u(0);
                            this.u_5 = Image.createImage(String.valueOf(new StringBuffer().append("/").append(this.LANG_RES[this.b_12]).append("img_top_title_str_2.png")));
                            break;
                        }
                        default:
                            break;
                    }
                }
                catch (Exception ex2) {}
                this.bd();
                this.bl = this.a(this.bl, 1);
                this.a(this.bl, String.valueOf(new StringBuffer().append(this.LANG_RES[this.b_12]).append("img_schedule_str_")));
                return;
            }
            case 18: {
                // The "/8.mid" call is made only when as is 0.
                if (this.as == 0) {
                    this.a("/8.mid", Integer.MAX_VALUE);
                }
                this.loadSwmFrames();
                this.loadSrmFrames();
                this.al();
                this.w(7);
                this.loadTutorial();
                // am() runs on entry only when coming from scene 17.
                if (this.d_7 == 17) {
                    this.am();
                }
                this.aA = null;
                this.u(0);
                this.bd();
                return;
            }
            case 19: {
                this.bs();
                return;
            }
            default:
                break;
        }
    }



   private void b(int x, int y) {
      this.b_8[0] = x;
      this.b_8[1] = y;
   }

   /**
    * Sets the first 7 + 7 * a_4() entries of h to 1 and sets aF_2 to that count for results 0 to
    * 3. For example, 2 marks h[0..20] and sets aF_2 to 21. All four flags set open the 28 as
    * three do.
    */
   private void t() {
      int done = Math.min(this.a_4(), 3);

      for(int k = 0; k < 7 + done * 7; ++k) {
         this.h[k] = 1;
      }

      switch (done) {
         case 0:
            this.aF_2 = 7;
            return;
         case 1:
            this.aF_2 = 14;
            return;
         case 2:
            this.aF_2 = 21;
            return;
         case 3:
            this.aF_2 = 28;
            return;
      }
   }

   /**
    * Turns the direction q_2 around. Side 2 swaps both the mirror half and the 0/1 choice (0 with
    * 3, 1 with 2). Any other side swaps only the mirror half (0 with 2, 1 with 3), which matches
    * a_9 drawing 2 and 3 as mirrored 0 and 1. Values other than 0, 1 and 2 end up as fromRest.
    */
   private void f(int side) {
      byte fromZero;
      byte fromOther;
      byte fromTwo;
      byte fromRest;
      if (side == 2) {
         fromZero = 3;
         fromOther = 2;
         fromTwo = 1;
         fromRest = 0;
      } else {
         fromZero = 2;
         fromOther = 3;
         fromTwo = 0;
         fromRest = 1;
      }

      if (this.j_2()) {
         if (this.q_2 == 0) {
            this.q_2 = fromZero;
         } else {
            this.q_2 = fromOther;
         }
      } else if (this.q_2 == 2) {
         this.q_2 = fromTwo;
      } else {
         this.q_2 = fromRest;
      }
   }

   private void c(int x, int y) {
      this.C = x;
      this.D = y;
   }

   /**
    * Switches to a new state by running teardown for the state being left, then setup for the new
    * one. o_2 and O are assigned before the setup switch because the position getters (c_3, e_3,
    * g_3 and their pairs) index a_12 by o_2 and add O, so they read the new state's table and
    * offset.
    */
   private void d(byte newState) {
      byte previous = this.o_2;
      this.P = 0;
      this.o_2 = newState;
      this.f_7 = false;
      // m_3 is a one-shot flag. When it is set, the previous O is kept for this transition and the
      // flag is cleared; otherwise O restarts at -1 when k_3 is set, else at 0.
      if (this.m_3) {
         this.m_3 = false;
      } else if (this.k_3) {
         this.O = -1;
      } else {
         this.O = 0;
      }

      // Teardown uses the state being left. Leaving 6 skips av() when c_11 is 18, and leaving 8
      // passes c_13 and bs to a().
      switch (previous) {
         case 6:
            this.bj();
            if (this.c_11 != 18) {
               this.av();
            }
            break;
         case 7:
            this.ah = 0;
            break;
         case 8:
            a(this.c_13);
            a(this.bs);
      }

      switch (newState) {
         // State -1 cannot index a_12, so it reuses entry [0][0] like state 0.
         case -1:
            this.c(this.a_12[0][0][0], this.a_12[0][0][1]);
            break;
         case 0:
            if (this.b_2()) {
               this.P = 1;
            }

            // Entering state 0 always resets the direction to 2, which a_9 draws as the q_4 frames
            // mirrored.
            this.q_2 = 2;
            this.c(this.a_12[0][0][0], this.a_12[0][0][1]);
            break;
         case 1:
            this.ah = this.ai;
            // Coming out of state 6 with m_2 at 4, the fall variant is taken from the direction.
            // a_7 gives 0, 1, 4 or 5, the unmirrored and mirrored cases of a_9's state-4 switch.
            if (previous == 6 && this.m_2 == 4) {
               this.p_2 = this.a_7();
            }

            this.h_6 = false;
            this.c(this.g_3(), this.h_3());
            break;
         case 2:
            // Directions 0 and 1 use row 1 of this state's table; directions 2 and 3 use row 0.
            if (this.j_2()) {
               this.c(this.a_12[this.o_2][1][0], this.a_12[this.o_2][1][1]);
            } else {
               this.c(this.a_12[this.o_2][0][0], this.a_12[this.o_2][0][1]);
            }
            break;
         case 3:
            this.c(this.e_3(), this.f_3());
            break;
         case 4:
            if (this.c_2()) {
               this.P = 0;
            } else {
               this.P = 1;
            }
            break;
         case 5:
            this.c(this.c_3(), this.d_3());
            break;
         case 6:
            // In state 6, P starts at r_2, the same value a_9 uses to pick one of the 29 frame
            // sets.
            this.P = this.r_2;
            this.playAction(this.r_2);
            break;
         case 7:
            this.ah = 0;
            if (this.aA != null) {
               // find the first strip image that reaches the scroll distance
               int width = 0;
               int index = 0;
               int start;
               while (true) {
                  if (index < 13) {
                     if (width - Math.abs(-this.aI_2 + this.M) < 0) {
                        width += this.aA[index].getWidth();
                        ++index;
                        continue;
                     }

                     if (!this.j_2()) {
                        start = index;
                        break;
                     }

                     if (index != 0) {
                        start = index - 1;
                        break;
                     }
                  }

                  start = 0;
                  break;
               }

               int total = 0;

               for(int k = start; (total += this.aA[k].getWidth()) < this.g_6; ++k) {
               }
            }
            break;
         default:
            break;
      }

   }

   /**
    * Packs the rows of a_11 whose b_4 entry equals b_4(kind) into g_4 from slot 0, with each row's
    * index stored in j. Only the matching slots are written; slots past them keep what an earlier
    * call left. Indices are stored as bytes, so a_11 rows past 127 wrap to negative values.
    */
   private void g(int kind) {
      int count = 0;

      for(int k = 0; k < this.a_11.length; ++k) {
         if (this.b_4[k] == b_4(kind)) {
            this.g_4[count] = this.a_11[k];
            this.j[count] = (byte)k;
            ++count;
         }
      }

   }

   /**
    * Stores in I_2 the index of the first b_10 row whose first column is -1. If there is none, I_2
    * keeps its old value.
    */
   private void u() {
      for(int k = 0; k < this.b_10.length; ++k) {
         if (this.b_10[k][0] == -1) {
            this.I_2 = (byte)k;
            break;
         }
      }

   }

   /**
    * Fills the 7-slot window c_9 from b_10 starting at row H_2, and stops at a row whose first
    * column is -1.
    */
   private void v() {
      int row = this.H_2;

      // Only column 0 is cleared to -1, which marks a slot as unused; columns 1 and 2 of those
      // slots keep earlier values.
      for(int k = 0; k < 7; ++k) {
         this.c_9[k][0] = -1;
      }

      int k = 0;

      // Unless a -1 row comes first, rows H_2 through H_2 + 6 must exist in b_10.
      while(k < 7 && this.b_10[row][0] != -1) {
         this.c_9[k][0] = this.b_10[row][0];
         this.c_9[k][1] = this.b_10[row][1];
         this.c_9[k][2] = this.b_10[row][2];
         ++row;
         ++k;
      }

   }

   /**
    * Same as u() for g_5, storing the first -1 index in K_2.
    */
   private void w() {
      for(int k = 0; k < this.g_5.length; ++k) {
         if (this.g_5[k] == -1) {
            this.K_2 = (byte)k;
            break;
         }
      }

   }

   /**
    * Same as v() for the flat list g_5 into h_3, starting at J_2; unused slots read -1.
    */
   private void x() {
      int row = this.J_2;

      for(int k = 0; k < 7; ++k) {
         this.h_3[k] = -1;
      }

      int k = 0;

      while(k < 7 && this.g_5[row] != -1) {
         this.h_3[k] = this.g_5[row];
         ++row;
         ++k;
      }

   }

   /**
    * Counts the leading true entries of a_17, stops at the first false and caps at 4, so the
    * result is 0 to 4.
    */
   private int a_4() {
      int count;
      for(count = 0; count < 4 && this.a_17[count]; ++count) {
      }

      return count;
   }

   /**
    * Grades value against twice a_10[a_4()][x_2]. Below gives 0, equal gives 4, up to 15 above
    * gives 5, and further above gives 6. With an entry of 50: 99 gives 0, 100 gives 4, 115 gives
    * 5, 116 gives 6. a_10 needs a row for every a_4() result, 0 to 4.
    */
   private byte a_5(int value) {
      if (this.a_10[this.a_4()][this.x_2] << 1 > value) {
         return 0;
      } else if (this.a_10[this.a_4()][this.x_2] << 1 == value) {
         return 4;
      } else if ((this.a_10[this.a_4()][this.x_2] << 1) + 15 >= value) {
         return 5;
      } else {
         // The ternary condition always holds here, so this returns 6.
         return (byte)((this.a_10[this.a_4()][this.x_2] << 1) + 15 < value ? 6 : 0);
      }
   }

   private int b_3() {
      // Goes negative once f_5 is above 700.
      return 700 - this.f_5;
   }

   /**
    * Counts the decimal digits of a non-negative value: 0 and 9 give 1, 10 gives 2, 700 gives 3.
    * Any negative value gives 1, because the loop only runs while value is at least 10.
    */
   private static int a_6(int value) {
      int count = 1;
      int abs = Math.abs(value);

      while (abs != 0 && value >= 10) {
         value /= 10;
         ++count;
      }

      return count;
   }

   /**
    * True for directions 0 and 1, which a_9 draws unmirrored in every state except 2.
    */
   private boolean j_2() {
      return this.q_2 == 0 || this.q_2 == 1;
   }

   /**
    * Maps direction 0, 1, 2, 3 to 0, 1, 4, 5.
    */
   private byte a_7() {
      int offset = this.j_2() ? 0 : 2;
      return (byte)(this.q_2 + offset);
   }

   /**
    * Rows in a_12[o_2] are laid out per direction with a stride of 3 here, 2 in e_3 and 9 in g_3,
    * shifted by O. For example, q_2 2 with O -1 gives row 5 here, row 3 in e_3 and row 17 in g_3.
    */
   private int c_3() {
      return this.a_12[this.o_2][this.O + this.q_2 * 3][0];
   }

   private int d_3() {
      return this.a_12[this.o_2][this.O + this.q_2 * 3][1];
   }

   private int e_3() {
      return this.a_12[this.o_2][this.O + (this.q_2 << 1)][0];
   }

   private int f_3() {
      return this.a_12[this.o_2][this.O + (this.q_2 << 1)][1];
   }

   private int g_3() {
      return this.a_12[this.o_2][this.O + this.q_2 * 9][0];
   }

   private int h_3() {
      return this.a_12[this.o_2][this.O + this.q_2 * 9][1];
   }

   /**
    * Absolute difference of two ints; (3, 10) and (10, 3) both give 7.
    */
   private static int a_8(int first, int second) {
      return first < second ? second - first : first - second;
   }

   /**
    * Copies source into target from offset, but only while target[offset] is still null, so once
    * that slot is filled later calls do nothing. Writes past the end of target are dropped one at
    * a time and the rest of the copy still runs. Returns the same target array.
    */
   private static Image[] a(int offset, Image[] target, Image[] source) {
      if (target[offset] == null) {
         for(int k = 0; k < source.length; ++k) {
            try {
               target[k + offset] = source[k];
            } catch (Exception e) {
            }
         }
      }

      return target;
   }

   /**
    * Same rule, copying count entries that start at source[sourceOffset].
    */
   private static Image[] a(int offset, Image[] target, Image[] source, int count, int sourceOffset) {
      if (target[offset] == null) {
         for(int k = 0; k < count; ++k) {
            try {
               target[k + offset] = source[k + sourceOffset];
            } catch (Exception e) {
            }
         }
      }

      return target;
   }

   // Picks the sprite frame for the current state and direction and records its size.
   private Image a_9(int frame) {
      if (frame < 0) {
         return null;
      } else {
         Image image = null;
         switch (this.o_2) {
            case -1:
            case 0:
               image = this.B_3[frame];
               Mirror = false;
               break;
            case 1:
            case 5:
            case 7:
            case 8:
               // States 1, 5, 7 and 8 share the q_4 and r_4 frames; directions 2 and 3 are drawn
               // as mirrored 0 and 1.
               switch (this.q_2) {
                  case 0:
                     image = this.q_4[frame];
                     Mirror = false;
                     break;
                  case 1:
                     image = this.r_4[frame];
                     Mirror = false;
                     break;
                  case 2:
                     image = this.q_4[frame];
                     Mirror = true;
                     break;
                  case 3:
                     image = this.r_4[frame];
                     Mirror = true;
               }
               break;
            case 2:
               // This state reverses the usual rule: directions 0 and 1 draw y_4[0] mirrored, and
               // frame is ignored.
               if (this.j_2()) {
                  image = this.y_4[0];
                  Mirror = true;
               } else {
                  image = this.y_4[1];
                  Mirror = false;
               }
               break;
            case 3:
               switch (this.q_2) {
                  case 0:
                     image = this.z_4[frame];
                     Mirror = false;
                     break;
                  case 1:
                     image = this.A_3[frame];
                     Mirror = false;
                     break;
                  case 2:
                     image = this.z_4[frame];
                     Mirror = true;
                     break;
                  case 3:
                     image = this.A_3[frame];
                     Mirror = true;
               }
               break;
            case 4:
               // p_2 values 0 to 3 select the fall sets unmirrored, and 4 to 7 select the same
               // sets mirrored. Images load on first use into an array created when first needed.
               // A failed load leaves the slot null, so the load is tried again on the next call.
               switch (this.p_2) {
                  case 0:
                     if (this.s_4 == null) {
                        this.s_4 = a(this.s_4, 5);
                     }

                     if (frame < 5) {
                        if (this.s_4[frame] == null) {
                           try {
                              String path = "/pb/cf0lf/img_char_fall_0_lf_" + frame + ".png";
                              this.s_4[frame] = Image.createImage(path);
                           } catch (Exception e) {
                           }
                        }

                        image = this.s_4[frame];
                     } else {
                        image = this.u_4[frame - 5];
                     }

                     Mirror = false;
                     break;
                  case 1:
                     if (frame < 5) {
                        if (this.t_4 == null) {
                           this.t_4 = a(this.t_4, 5);
                        }

                        if (this.t_4[frame] == null) {
                           try {
                              String path = "/pb/cf0lb/img_char_fall_0_lb_" + frame + ".png";
                              this.t_4[frame] = Image.createImage(path);
                           } catch (Exception e) {
                           }
                        }

                        image = this.t_4[frame];
                     } else {
                        image = this.u_4[frame - 5];
                     }

                     Mirror = false;
                     break;
                  case 2:
                     // This set has only 4 slots, so frame 4 is shown as frame 3.
                     if (frame == 4) {
                        frame = 3;
                     }

                     if (this.v_4 == null) {
                        this.v_4 = a(this.v_4, 4);
                     }

                     if (this.v_4[frame] == null) {
                        try {
                           String path = "/pb/cf1lf/img_char_fall_1_lf_" + frame + ".png";
                           this.v_4[frame] = Image.createImage(path);
                        } catch (Exception e) {
                        }
                     }

                     image = this.v_4[frame];
                     Mirror = false;
                     break;
                  case 3:
                     if (this.w_4 == null) {
                        this.w_4 = a(this.w_4, 5);
                     }

                     if (this.w_4[frame] == null) {
                        try {
                           String path = "/pb/cf1lb/img_char_fall_1_lb_" + frame + ".png";
                           this.w_4[frame] = Image.createImage(path);
                        } catch (Exception e) {
                        }
                     }

                     image = this.w_4[frame];
                     Mirror = false;
                     break;
                  case 4:
                     if (frame < 5) {
                        if (this.s_4 == null) {
                           this.s_4 = a(this.s_4, 5);
                        }

                        if (this.s_4[frame] == null) {
                           try {
                              String path = "/pb/cf0lf/img_char_fall_0_lf_" + frame + ".png";
                              this.s_4[frame] = Image.createImage(path);
                           } catch (Exception e) {
                           }
                        }

                        image = this.s_4[frame];
                     } else {
                        image = this.u_4[frame - 5];
                     }

                     Mirror = true;
                     break;
                  case 5:
                     if (frame < 5) {
                        if (this.t_4 == null) {
                           this.t_4 = a(this.t_4, 5);
                        }

                        if (this.t_4[frame] == null) {
                           try {
                              String path = "/pb/cf0lb/img_char_fall_0_lb_" + frame + ".png";
                              this.t_4[frame] = Image.createImage(path);
                           } catch (Exception e) {
                           }
                        }

                        image = this.t_4[frame];
                     } else {
                        image = this.u_4[frame - 5];
                     }

                     Mirror = true;
                     break;
                  case 6:
                     if (frame == 4) {
                        frame = 3;
                     }

                     if (this.v_4 == null) {
                        this.v_4 = a(this.v_4, 4);
                     }

                     if (this.v_4[frame] == null) {
                        try {
                           String path = "/pb/cf1lf/img_char_fall_1_lf_" + frame + ".png";
                           this.v_4[frame] = Image.createImage(path);
                        } catch (Exception e) {
                        }
                     }

                     image = this.v_4[frame];
                     Mirror = true;
                     break;
                  case 7:
                     if (this.w_4 == null) {
                        this.w_4 = a(this.w_4, 5);
                     }

                     if (this.w_4[frame] == null) {
                        try {
                           String path = "/pb/cf1lb/img_char_fall_1_lb_" + frame + ".png";
                           this.w_4[frame] = Image.createImage(path);
                        } catch (Exception e) {
                        }
                     }

                     image = this.w_4[frame];
                     Mirror = true;
               }
               break;
            case 6:
               // r_2 from 0 to 28 picks the frame set; the direction only decides mirroring.
               if (this.j_2()) {
                  switch (this.r_2) {
                     case 0:
                        image = this.F_3[frame];
                        break;
                     case 1:
                        image = this.G_3[frame];
                        break;
                     case 2:
                        image = this.H_3[frame];
                        break;
                     case 3:
                        image = this.I_3[frame];
                        break;
                     case 4:
                        image = this.J_3[frame];
                        break;
                     case 5:
                        image = this.K_3[frame];
                        break;
                     case 6:
                        image = this.L_2[frame];
                        break;
                     case 7:
                        image = this.M_2[frame];
                        break;
                     case 8:
                        image = this.N_2[frame];
                        break;
                     case 9:
                        image = this.O_2[frame];
                        break;
                     case 10:
                        image = this.P_2[frame];
                        break;
                     case 11:
                        image = this.Q_2[frame];
                        break;
                     case 12:
                        image = this.R_2[frame];
                        break;
                     case 13:
                        image = this.S_2[frame];
                        break;
                     case 14:
                        image = this.T_2[frame];
                        break;
                     case 15:
                        image = this.U_2[frame];
                        break;
                     case 16:
                        image = this.V_2[frame];
                        break;
                     case 17:
                        image = this.W_2[frame];
                        break;
                     case 18:
                        image = this.X_2[frame];
                        break;
                     case 19:
                        image = this.Y_2[frame];
                        break;
                     case 20:
                        image = this.aa_2[frame];
                        break;
                     case 21:
                        image = this.ab_2[frame];
                        break;
                     case 22:
                        image = this.ac_2[frame];
                        break;
                     case 23:
                        image = this.ae_2[frame];
                        break;
                     case 24:
                        image = this.af_2[frame];
                        break;
                     case 25:
                        image = this.ag_2[frame];
                        break;
                     case 26:
                        image = this.ah_2[frame];
                        break;
                     case 27:
                        image = this.ai_2[frame];
                        break;
                     case 28:
                        image = this.aj_2[frame];
                  }

                  Mirror = false;
               } else {
                  switch (this.r_2) {
                     case 0:
                        image = this.F_3[frame];
                        break;
                     case 1:
                        image = this.G_3[frame];
                        break;
                     case 2:
                        image = this.H_3[frame];
                        break;
                     case 3:
                        image = this.I_3[frame];
                        break;
                     case 4:
                        image = this.J_3[frame];
                        break;
                     case 5:
                        image = this.K_3[frame];
                        break;
                     case 6:
                        image = this.L_2[frame];
                        break;
                     case 7:
                        image = this.M_2[frame];
                        break;
                     case 8:
                        image = this.N_2[frame];
                        break;
                     case 9:
                        image = this.O_2[frame];
                        break;
                     case 10:
                        image = this.P_2[frame];
                        break;
                     case 11:
                        image = this.Q_2[frame];
                        break;
                     case 12:
                        image = this.R_2[frame];
                        break;
                     case 13:
                        image = this.S_2[frame];
                        break;
                     case 14:
                        image = this.T_2[frame];
                        break;
                     case 15:
                        image = this.U_2[frame];
                        break;
                     case 16:
                        image = this.V_2[frame];
                        break;
                     case 17:
                        image = this.W_2[frame];
                        break;
                     case 18:
                        image = this.X_2[frame];
                        break;
                     case 19:
                        image = this.Y_2[frame];
                        break;
                     case 20:
                        image = this.aa_2[frame];
                        break;
                     case 21:
                        image = this.ab_2[frame];
                        break;
                     case 22:
                        image = this.ac_2[frame];
                        break;
                     case 23:
                        image = this.ae_2[frame];
                        break;
                     case 24:
                        image = this.af_2[frame];
                        break;
                     case 25:
                        image = this.ag_2[frame];
                        break;
                     case 26:
                        image = this.ah_2[frame];
                        break;
                     case 27:
                        image = this.ai_2[frame];
                        break;
                     case 28:
                        image = this.aj_2[frame];
                  }

                  Mirror = true;
               }
               break;
            default:
               break;
         }

         if (image != null) {
            this.I = image.getWidth();
            this.J = image.getHeight();
         }

         return image;
      }
   }



   // Cycles an index through 0..max: directions 0 and 2 step back, 1 and 3 step forward.
   private static byte a(byte index, byte max, byte direction)

    {

        switch(direction)

        {

        case 0:

        case 2:

            if(--index < 0)

                index = max;

            break;



        case 1:

        case 3:

            if(++index > max)

                index = 0;

            break;

        }

        return index;

   }//method end   
   

   
    /**
     * Groups directions as a() does: 0 and 2 give 0, and every other value gives 1.
     */
    private static int b_4(int direction)

    {

        if(direction == 0 || direction == 2)

            return 0;

        else

            return 1;

    }//method end   

   
   /**
    * True only for b_12 from 7 to 10.
    */
   private boolean k_2()

    {

        if(b_12 == 7 || b_12 == 8 || b_12 == 9 || b_12 == 10)

            return true;

        else

            return false;

    }//method end   
    
   
    /**
     * Moves the single selected flag among b_9[0..2]. Keys '8' and -2 step 0→1→2→0; keys '2' and
     * -1 step 0→2→1→0. n_3 is true only while entry 0 is selected, and other keys change nothing.
     */
    private void y()

    {

        label0:

        {

            switch(keyCode)

            {

            case 56: // '8'

            case -2:

                if(!b_9[0])

                {

                    if(b_9[1])

                    {

                        b_9[0] = false;

                        b_9[1] = false;

                        b_9[2] = true;

                        n_3 = false;

                    } else

                    {

                        b_9[0] = true;

                        b_9[1] = false;

                        b_9[2] = false;

                        n_3 = true;

                    }

                    break label0;

                }

                break;

            case 50: // '2'

            case -1:

                if(b_9[0])

                {

                    b_9[0] = false;

                    b_9[1] = false;

                    b_9[2] = true;

                    n_3 = false;

                    break label0;

                }

                if(b_9[1])

                {

                    b_9[0] = true;

                    b_9[1] = false;

                    b_9[2] = false;

                    n_3 = true;

                    break label0;

                }

                break;

            default:

                break label0;

            }

            // A plain break lands here and selects entry 1, reached by '8' from entry 0 and by '2'
            // from entry 2.
            b_9[0] = false;

            b_9[1] = true;

            b_9[2] = false;

            n_3 = false;

        }

    }//method end   
    
    /**
     * Toggles n_3 and mirrors it into b_9[0] and b_9[1]; b_9[2] keeps its value.
     */
    private void z()

    {

        if(n_3)

            n_3 = false;

        else

            n_3 = true;

        b_9[0] = n_3;

        b_9[1] = !n_3;

    }//method end   
    
   
    private void A()

    {

        if(v_2 == 0)

            t_3 = false;

        else

            t_3 = true;

    }//method end   

   
    /**
     * Saves on every call, including g_7 values other than 0 and 1 and calls where q_3 skips the
     * update.
     */
    private void B()

    {

        switch(g_7)

        {

        case 0: // '\0'

            W = a_5(Z);

            // X keeps the highest Z seen, and i_4 tells whether this Z raised it.
            if(X < Z)

            {

                X = Z;

                i_4 = true;

            } else

            {

                i_4 = false;

            }

            a_3.data[15] = X;

            break;



        case 1: // '\001'

            if(!q_3)

            {

                W = a_5(Z);

                n_2 = a_5(Z);

                // When n_2 is 0, T is cleared and only U goes to data[10]; the other fields are
                // not rewritten.
                if(n_2 == 0)

                {

                    T = 0;

                    U++;

                    a_3.data[10] = U;

                    break;

                }

                // ac and ad keep Y and ae from before Z is added.
                ac = Y;

                ad = ae;

                Y += Z;

                ae += Z;

                U++;

                a_3.data[8] = S;

                a_3.data[9] = T;

                a_3.data[10] = U;

                a_3.data[11] = V;

                a_3.data[12] = a_4();

                a_3.data[13] = w_2;

                a_3.data[14] = Y;

                a_3.data[16] = ae;

            }

            break;

        }

        a_3.DataSave(true);

    }//method end   
    
   
    private void C() {

        ++R;
        
        switch (o_2) {
            case 0:
                if (f_7) {
                    d((byte)1);   
                } else {
                 c(a_12[o_2][O + (P * 2)][0], a_12[o_2][O + (P * 2)][1]); 
                }   
                break;                                  
            case 1:
                if (f_7) {
                    if (m_2 == 5) {
                        m_2 = 0;
                        d((byte)5);   
                    } else if (m_2 == 3) {
                        m_2 = 0;
                        d((byte)3);
                    } else {   
                        d((byte)2);   
                    }
                } else {
                    // This is k_2 == 0 && m_2 != 4. G() then sets m_2 to 0 or 1 from j_2().
                    if(!((k_2!=0)||(m_2==4)))
                    {   
                        G();   
                    }
                    if (m_2 == 4) {
                        if (c_2()) {
                            d(3);
                        } else {   
                            d(6);
                        }

                    } else {
                        c(g_3(), h_3());
                    }
                }
                // l_2 must not be 0 here or the modulo throws ArithmeticException. The block runs
                // on every l_2-th value of R.
                if (R % l_2 == 0) {
        
                    if (as <= 0) {
                        b(-2);
                    }
                    
                    i();
                }   
                break;                                          
            case 2:
                if (f_7) {
                    f(2);
                    if (m_2 == 4) {
                        p_2 = a_7();
                        m_2 = 0;   
                        d((byte)4);
                    } else if (!(k_2 != 0)) {  
                        p_2 = a_7();
                        d((byte)4);
                    } else {
                        if(R%l_2==0) {

                            b(-2);

                            i();
                         }

                        d((byte)1);
                           }

                    }
                   break;                                       
            case 3:
                if (f_7) {
                    f(3);
                    loadLeftFrames();
                    d((byte)1);
                    d_6 = true;
                }else {
                    c(e_3(), f_3());
                }
                break;   
            case 4:
                if (f_7) {
                    if (!b_2()) {   
                        l_3 = true;
                    }
                    d((byte)0);
                    k_2 = 10;
                    l();
                    loadLeftFrames();
                } else {
                    byte[] posIndex = { 0, 0, 2, 2, 1, 1, 3, 3 };
                    short[][][] headPositions = {
                        { { 544, 395 }, { 528, 438 }, { 508, 503 }, { 454, 518 }, { 436, 529 }, { 389, 567 }, { 328, 539 },
                            { 320, 581 }, { 276, 587 }, { 263, 605 } },
                        { { 92, 395 }, { 102, 438 }, { 118, 503 }, { 176, 518 }, { 171, 529 }, { 189, 567 }, { 190, 539 },
                            { 184, 581 }, { 215, 587 }, { 224, 605 } },
                        { { 232, 550 }, { 183, 546 }, { 129, 561 }, { 138, 576 }, { 170, 584 } },
                        { { 402, 550 }, { 446, 546 }, { 420, 561 }, { 360, 576 }, { 343, 584 } },
                    };
                    // posIndex folds p_2 (0..7) onto four rows. Rows 2 and 3 hold only 5
                    // positions, so for p_2 of 2, 3, 6 and 7, O must stay below 5; for the others
                    // it must stay below 10.
                    c(headPositions[posIndex[p_2]][O][0], headPositions[posIndex[p_2]][O][1]);
                }
                break;                                       
            case 5:
                if (f_7) {
                    d((byte)7);
                } else {
                    c(c_3(), d_3());
                }
                break;   
            case 6:
                if (f_7) {
                    f(2);
                    d((byte)1);
                } else {   
                    if (h_2()) {
                        
                        if (O < 10) {
                            
                            if (j_2()) {
                                c(b_5[O + 10][0], b_5[O + 10][1]);
                            } else {
                                c(b_5[O][0], b_5[O][1]);

                               
                            }

                        } else {
                            if (j_2()) {
                                
                                // The first 10 frames come from b_5, or from b_5[10..19] when
                                // j_2() is true. Later frames index b_6[r_2] from 0. With j_2()
                                // the index is shifted by f_2[o_2][P] - 10: O of 12 and f_2 of 16
                                // give 12 - 10 + 16 - 10 = 8.
                                c(b_6[r_2][O - 10 + f_2[o_2][P] - 10][0],
                                        b_6[r_2][O - 10 + f_2[o_2][P] - 10][1]);
                        
                            } else {
                                c(b_6[r_2][O - 10][0], b_6[r_2][O - 10][1]);

                            }
                        }

                    } else {
                        if (j_2()) {
                            c(b_6[r_2][O + f_2[o_2][P]][0], b_6[r_2][O
                                    + f_2[o_2][P]][1]);
                        } else {
                            c(b_6[r_2][O][0], b_6[r_2][O][1]);
                        }
                    }
        
                }
                break;                                   
            case 7:
                boolean specialPhase = false;
                b_11 = false;
                if (f_7) {

                    SoundStop();
                    
                    if (af == 2) {
                        p_3 = true;
                    }else
                    {
                        // c_7[0] of -1 gives af 3 and, unless c_11 is 0x12, sets m_2 to 4, which
                        // cases 1 and 2 test.
                        if (c_7[0] == -1) { 

                            af = 3;

                            if(c_11!=0x12)
                            m_2 = 4;
                        } else {
                            af = 1;
                        }
                        p_3 = false;
                        r_2 = 127;
                    }
                    if (!p_3) {
                        if (e_2()) {

                        } else {
                            if (d_4[0] == 3) {
                                p_3 = true;
                                r_2 = (byte) c_4(10);
                                b_11 = true;
                                a_8 = true;
                            }
                            if (d_4[2] == 0) {
                                p_3 = true;
                                r_2 = 28;
                                b_11 = true;
                                a(7, B);
                            }
                        }
                    } else {
                        // minimum level required for each move
                        byte[] minLevel = { 2, 2, 2, 2, 3, 3, 3, 3, 3, 2, 2, 3, 3, 3, 6, 6, 5, 6, 6, 5, 8, 8, 8, 9, 9, 9, 10, 10 };
                        // Only r_2 from 0 to 27 can be looked up here. If k_2 is below the entry,
                        // the round falls into the specialPhase branch.
                        if (k_2 < minLevel[r_2]){ 
                            p_3 = false;
                            specialPhase = true;
                        }
                    }
                    if (p_3) {
                        if (e_2()) {
                        } else {
                            if (d_4[0] == 2) {
                                r_2 = (byte) c_4(10);
                                b_11 = true;
                            }
                        }
                        // r_2 of 28 (0x1C) means no move, so repeat counting, a(7, B) and scoring
                        // are all skipped.
                        if (r_2 == 0x1C) {
                        } else {
                        if (!d_2()) {
                            if (r_2 == s_2) {
                                a_14++;
                            } else {   
                                s_2 = r_2;
                            }
                        }

                        a(7, B);
                        // a_8 is set only when d_4[0] was 3. That move still goes to c() below but
                        // adds nothing to ab, and the flag is cleared here.
                        if (a_8) {
                            a_8 = false;
                        } else {   
                            // a_14 counts how often r_2 came up again right after itself, and the
                            // division is integer: with a_9[r_2] of 9 and a_14 at 1, a repeated
                            // move scores 9, then 4, then 3. A different move in between leaves
                            // a_14 unchanged; only the no-move branch below resets it to 1.
                            ab += a_9[r_2] / a_14;
                        }

                        c(a_9[r_2] / a_14);
                        }
                    } else {

                        if (specialPhase) {
                            a(6);
                        } else {
                            a(4);
                        }
                        r_2 = 0x1C;
                        a_14 = 1;
                    }
                    d((byte)8);
                    k();
                } else {
                    // t counts calls. Every tenth call, s rises and r drops by one, stopping at 0.
                    // q becomes 10 only on the step where r goes from 1 to 0.
                    t++;
                    boolean flag = false;
                    if (t >= 10) {
                        s++;
                        t = 0;
                        flag = true;   
                    }
                    if (flag) {
                        r--;
                        if (r < 0) {
                            r = 0;
                        } else if (r == 0) {
                            q = 10;
                        }
                    }
                }
                break;                                   
            case 8:
                if (f_7) {   
                    d((byte)6);
                }
                break;   
        }   


   }//method end      
    
    
    private void e(byte b)

    {

        m_2 = b;

    }//method end   

   
    private void D()

    {

        int sumX = 0;

        int sumY = 0;

        // K and L are how far C and D sit from b_8[0] and b_8[1]. Most branches below add them to
        // u and v.
        K = C - b_8[0];

        L = D - b_8[1];

        if(o_2 == 1)

        {

            int dir;

            if(j_2())

                dir = -1;

            else

                dir = 1;

            switch(O)

            {

            case 0: // '\0'

                a_16[O][0] = K;

                a_16[O][1] = L;

                break;



            case 1: // '\001'

                a_16[O][0] = K;

                a_16[O][1] = L;

                break;



            // Frames 0 and 1 only store their K and L in a_16. Frame 2 adds both stored pairs to u
            // and v at once, and its own pair is stored but not added.
            case 2: // '\002'

                a_16[O][0] = K;

                sumX = a_16[0][0];

                sumX += a_16[1][0];

                u += sumX;

                a_16[O][1] = L;

                sumY = a_16[0][1];

                sumY += a_16[1][1];

                v += sumY;

                break;



            case 3: // '\003'

                // With g_6 of 240 and C of 300, u is 300 - 120 + 26 = 206. It becomes 186 when
                // j_2() is false (dir 1).
                u = C - g_6 / 2 + 26;

                u += dir * -20;

                v = D - f_5 / 2 + 52;

                v -= 60;

                break;



            case 4: // '\004'

                u = C - g_6 / 2 + 26;

                v = D - f_5 / 2 + 52;

                break;



            case 5: // '\005'

                u += K;

                v += L;

                break;



            case 6: // '\006'

                u += K;

                v += L;

                break;



            case 7: // '\007'

                u += K;

                v = D - f_5 / 2 + 52;

                if(j_2())

                    v -= 15;

                break;



            case 8: // '\b'

                u += K;

                v = D - f_5 / 2 + 52;

                // v gets the extra 10 only when j_2() is false.
                if(j_2())

                    v += 0;

                else

                    v += 10;

                break;



            default:

                u += K;

                v += L;

                break;

            }

        } else

        if(o_2 == 5)

        {

            switch(O)

            {

            case 0: // '\0'

                // For o_2 of 5 only v follows D, offset by 20, 10 and 0 on frames 0 to 2. u is
                // never moved here, and later frames leave both unchanged.
                v = D - f_5 / 2 + 33;

                v += 20;

                break;



            case 1: // '\001'

                v = D - f_5 / 2 + 33;

                v += 10;

                break;



            case 2: // '\002'

                v = D - f_5 / 2 + 33;

                break;



            default:

                break;

            }

        } else

        if(o_2 == 6)

        {

            // Frame 0 gets an extra 50 on top of L. u is not moved for o_2 of 6.
            if(O == 0)

                v += L + 50;

            else

                v += L;

        } else

        {

            u += K;

            v += L;

        }

        // Whichever branch set v, it is held between -200 and b_3().
        if(v <= -200)

            v = -200;

        else

        if(v >= b_3())

            v = b_3();           

    }//method end   
    
    private void E()

    {
        // E and F give C and D relative to u and v: C of 300 and u of 206 give E of 94.
        M = 0 - u;   
        N = 0 - v;
        E = C - u; 
        F = D - v;   
    }//method end   

   
    private void F()

    {

        g.setClip(0, 0, g_6, f_5);

        T();

        U();

        Y();

        // ag() is skipped while as is 2.
        if(as != 2)



            ag();

        ad();

    }//method end   

   
    private void G()

    {

        if(j_2())

            e(0);

        else

            e(1);

    }//method end   

   
    private void H()

    {

        // y stops at -1: it is decremented only while not negative, and never while g_2() is true.
        if(!g_2() && y >= 0)

            y--;

    }//method end   

   
    private void I()

    {

        switch(j_3)

        {

        case 0: // '\0'

            E();

            g.setClip(0, 0, g_6, f_5);

            T();

            U();

            Y();

            // X() is skipped only when as is 2 and tuto2 is 0.
            if(as != 2 || tuto2!=0)

                X();

            a((byte)1);

            d((byte)0);

            break;



        case 1: // '\001'

            // advance to the next animation frame unless frozen
            if(!z_3)

            {

                O++;

                // O wraps to 0 after f_2[o_2][P] frames. f_7 marks the wrap, so C() below sees it
                // in the same tick.
                if(O >= f_2[o_2][P])

                {

                    O = 0;

                    f_7 = true;

                }

                b(C, D);

            }

            // C() runs even while z_3 holds O still. D() must come before E() because E() reads
            // the u and v that D() updates.
            C();

            D();

            E();

            H();

            F();

            X();

            break;



        case 2: // '\002'

            E();

            H();

            g.setClip(0, 0, g_6, f_5);

            T();

            U();

            Y();

            ad();

            X();



            // time_out_film_flag rises by one per call and stays at 5.
            if(time_out_film_flag<5)

                time_out_film_flag++;



            p(time_out_film_flag);



            a(av_2[0], g_6 / 2, f_5 / 2, 3);

            break;

        }

    }//method end



  // Draws a round by its state j_3 and moves it on: ready, play, time out, then the results.
  private void J() {
    switch (j_3) {
      case 0:
        // "ready" for one tick of the 1 s clock, the second image for the next, then play
        if (a_3(3)) {
          I();
          break;
        }
        E();
        g.setClip(0, 0, g_6, f_5);
        T();
        U();
        Y();
        X();
        a(aF[at > 1 ? 1 : 0], g_6 / 2, f_5 / 2, 3);
        break;
      case 1:
        I();
        // skill practice has no time limit
        if (g_7 != 2 && a_3(90)) {
          a((byte) 2);
        }
        break;
      case 2:
        I();
        // the film has run and is held a moment: the phase's rows close, its score is kept once
        if (time_out_film_flag == 5 && a_3(93)) {
          f();
          B();
          a_2 = 0;
          a((byte) 6);
        }
        break;
      case 4:
        ac();
        a(bk[0], 2, 0);
        for (int i = 0; i < d_4.length; i++) {
          if (d_4[i] != -1) {
            b((i == 0 ? ar_2 : i == 1 ? as_2 : at_2)[d_4[i]], 0, 70 + i * 60);
            a(bq[d_4[i] + 4 * i], 60, 70 + i * 60);
            a(br[d_4[i] + 4 * i], 60, 90 + i * 60);
          }
        }
        drawNextPage();
        break;
      case 5:
        ac();
        a(q_3 ? q_5 : p_5, g_6 / 2, 120, 17);
        drawNextPage();
        break;
      case 6:
      case 7:
        ac();
        a(o_5, 2, 0);
        K();
        loadSkillTexts();
        g.setFont(c_2);
        g.setColor(0xf8f8ff);
        if (j_3 == 7) {
          // the task list
          for (int k = 0; k < 7 && h_3[k] != -1; k++) {
            g.drawString(e_8[o_6[h_3[k]]], 38, 82 + 25 * k, 20);
          }
          drawNextPage();
          break;
        }
        for (int k = 0; k < 7 && c_9[k][0] != -1; k++) {
          int type = c_9[k][0];
          int value = c_9[k][1];
          int y = 82 + 25 * k;
          if (type == 95) {
            a(p_5, 38, y);
          } else if (type == 99 || type == 90) {
            // the phase's score, then the sum of the scores (a quick start's sum is its own score)
            a(type == 90 ? k_5 : q_3 ? g_10 : i_6, 38, y);
            a(aL, type == 90 && g_7 != 0 ? Y : Z, 150, y, 5, 4);
          } else {
            a(aN[type], 38, y);
            if ((type == 4 || type == 7) && c_9[k][2] >= 0) {
              g.drawString(e_8[o_6[c_9[k][2]]], 60, y, 20);
            }
            a(aI[value < 0 ? 1 : 0], 150, y);
            a(value < 0 ? aK : aJ, Math.abs(value), 165, y, a_6(Math.abs(value)), 4);
          }
        }
        // the keys wake on the second frame
        if (a_2 >= 2) {
          drawNextPage();
        }
        a_2++;
        break;
    }
  }

  private void K() {
    g.setColor(0xFF, 0xFF, 0xFF);
    g.fillRect(0x20, 0x4D, 0xAB, 0x03);
    for (int row = 1; row < 8; row++) {
      // The rows are 25 pixels apart, so the last one is drawn at 77 + 7*25 = 252.
      g.fillRect(0x20, 0x4D + row * 25, 0xAB, 0x01);
    }
    g.fillRect(0xCB, 0x4D, 0x14, 0xB0);
    g.setColor(0x00, 0x00, 0x00);
    g.fillRect(0xCD, 0x60, 0x10, 0x8A);
  }

  private void a(boolean on) {
    A();
    if (!t_3) {
      SoundStop();
    }
  }

  private void h(int amount) {
    f[3] += amount;
    // With g_2[3] = 5 and amount = 2, both c and A get -10.
    c(-(g_2[3] * amount));
    A = -(g_2[3] * amount);
  }

  private void L() {
    // The byte cast wraps values outside -128..127, so 200 is stored as -56.
    d_4[j_2] = (byte) l;
    g();
    m = 3;
    a_3.data[16] = ae;
    e();
  }

  private void M() {
    if (g_7 != 2) {
      k(0, 778);
    }
  }

  private void i(int value) {
    // Once t_2 reaches the last index it stays there, so later values overwrite the final slot.
    c_7[t_2] = value;
    if (t_2 < c_7.length - 1) {
      t_2++;
    }
  }

  /**
   * Cells are laid out in rows of 7, where 0 and 1 move by a row and 2 and 3 step through
   * 0..aF_2-1 with wraparound.
   */
  private void j(int dir) {
    switch (dir) {
      case 0:
        if (n < 7) {
          n += 21;
          // This walks up from the fourth row to the lowest nonzero cell in the same column, so at
          // least one row of that column must be nonzero in h or n goes negative.
          while (h[n] == 0) {
            n -= 7;
          }
        } else {
          n -= 7;
        }
        break;
      case 1:
        // A missing or empty cell below wraps back to the top row of the column.
        if (n + 7 >= h.length || h[n + 7] == 0) {
          n %= 7;
        } else {
          n += 7;
        }
        break;
      case 2:
        if (n == 0) {
          n = aF_2 - 1;
        } else {
          n--;
        }
        break;
      case 3:
        if (n == aF_2 - 1) {
          n = 0;
        } else {
          n++;
        }
        break;
    }
  }

  private void f(byte b) {
    if (m_2 == 0 && k_2 != 0 && (a(q_2, o) || g_7 != 2)) {
      switch (o_2) {
        case 1:
          j();
          if (!h_6) {
            if (d_4[2] == 1) {
              k();
              a(15);
            } else {
              G();
              a(9);
            }
          } else {
            e((byte) 5);
            o();
            if (r_2 < 28) {
              j_4 = false;
              a(b, q_2);
              if (!j_4) {
                if (d_2()) {
                  if (!a(b, o)) {
                    j_4 = true;
                  } else {
                    j_4 = false;
                  }
                } else {
                  g((int) b);
                }
              } else {
                g((int) q_2);
              }
            }
            if (!j_4) {
              a(1, Q);
            } else if (d_4[2] == 1) {
              k();
              a(15);
            } else {
              a(14);
            }
          }
          break;
        case 2:
          if (d_4[2] == 1) {
            k();
            a(15);
          } else {
            a(9);
            m_2 = 4;
          }
          break;
      }
    }
  }

  private void g(byte b) {
    if (m_2 == 0 && k_2 != 0) {
      switch (o_2) {
        case 1:
          j();
          if (!h_6) {
            if (d_4[2] == 1) {
              k();
              a(15);
            } else {
              G();
              a(8);
            }
          } else {
            d_6 = false;
            e((byte) 3);
            a(b, j_2() ? (byte) 0 : (byte) 1);
            if (!j_4) {
              a(5);
            } else if (d_4[2] == 1) {
              k();
              a(15);
            } else {
              a(13);
            }
          }
          break;
        case 2:
          if (d_4[2] == 1) {
            k();
            a(15);
          } else {
            a(8);
            m_2 = 4;
          }
          break;
      }
    }
  }

  public void pointerPressed(int x, int y) {
    System.out.println("hidenoty ------------->" + hidenoty);
    System.out.println("pointerPressed ------------->" + keyCode);
    MOUSE_X = x;
    MOUSE_Y = y;
    // While hidenoty is set, only a touch in the bottom-left corner clears it, and that touch then
    // goes on to map to key -5.
    if (hidenoty) {
      if (y >= 290 && x <= 24) {
        hidenoty = false;
      } else {
        return;
      }
    }
    // Touch strip along the bottom edge maps to soft and direction keys
    if (y >= 290) {
      if (x <= 24) {
        keyCode = -5;
      } else if (x > 47 && x <= 70) {
        keyCode = -3;
      } else if (x > 85 && x <= 108) {
        keyCode = -1;
      } else if (x > 130 && x <= 150) {
        keyCode = -2;
      } else if (x > 170 && x <= 190) {
        keyCode = -4;
      } else if (x >= 210) {
        keyCode = -7;
      }
    }
    // && binds tighter than ||, so this means j_3 == 1 and c_11 is either 5 or 18.
    if (j_3 == 1 && c_11 == 5 || j_3 == 1 && c_11 == 18) {

      // On-screen 3x3 number pad
      int leftX = 240 - aX[0].getWidth() - 1;
      // Subtraction binds tighter than the shift, so this is (320 - height) / 4 + 35; a 160-pixel
      // image gives 40 + 35 = 75.
      int topY = ((320 - aX[0].getHeight() >> 2) + 25) + 10;
      if (MOUSE_X >= leftX - 3 && MOUSE_X < 240 && MOUSE_Y >= topY && MOUSE_Y < 320) {

        // Rows split at topY+47 and topY+93, and columns at leftX+27 and leftX+56.
        if (MOUSE_Y <= topY + 47) {
          if (MOUSE_X <= leftX + 27) {
            keyCode = Canvas.KEY_NUM1;
          } else if (MOUSE_X > leftX + 28 && MOUSE_X <= leftX + 56) {
            keyCode = Canvas.KEY_NUM2;
          } else if (MOUSE_X > leftX + 57) {
            keyCode = Canvas.KEY_NUM3;
          }
        } else if (MOUSE_Y > topY + 48 && MOUSE_Y <= topY + 93) {
          if (MOUSE_X <= leftX + 27) {
            keyCode = Canvas.KEY_NUM4;
          } else if (MOUSE_X > leftX + 28 && MOUSE_X <= leftX + 56) {
            keyCode = Canvas.KEY_NUM5;
          } else if (MOUSE_X > leftX + 57) {
            keyCode = Canvas.KEY_NUM6;
          }
        } else if (MOUSE_Y > topY + 94 && MOUSE_Y < topY + 139) {
          if (MOUSE_X <= leftX + 27) {
            keyCode = Canvas.KEY_NUM7;
          } else if (MOUSE_X > leftX + 28 && MOUSE_X <= leftX + 56) {
            keyCode = Canvas.KEY_NUM8;
          } else if (MOUSE_X > leftX + 57) {
            keyCode = Canvas.KEY_NUM9;
          }
        }

      }
    }

    if (j_3 == 1) {
      System.out.println("111111111110000000 ");
      if (keyCode == -7) {
        c((byte) 2);
        if (!A_4) {
          a("/6.mid", Integer.MAX_VALUE);
        }
      }
    }
    // This reads as c_11 == 5, or c_11 == 18 with as nonzero; j_3 is not checked here.
    if (c_11 == 5 || c_11 == 18 && as != 0) {
      System.out.println("111111111111133333333 ");
      if (keyCode == -7) {
        if (j_3 == 5) {
          Z = 0;
        }
        c((byte) 2);
        if (!A_4) {
          a("/6.mid", Integer.MAX_VALUE);
        }
      }
    }
  }

  public void pointerReleased(int x, int y) {
    MOUSE_X = 0;
    MOUSE_Y = 0;
  }

  public void keyPressed(int key) {
    if (hidenoty) {
      // After an interruption only OK takes the keys back; that press is handled too.
      if (key == -5) {
        hidenoty = false;
      } else {
        return;
      }
    }
    keyCode = (short) key;
    if (c_11 == 5 || c_11 == 18 && as != 0) {
      if (keyCode == -7) {
        c((byte) 2);
        if (!A_4) {
          a("/6.mid", Integer.MAX_VALUE);
        }
      }
    }
  }



    // Handles the current key press according to the active screen state (c_11).
    public void keyProc() {
        // While aD_2 is 0 or more, every key is dropped and k_3 is left as it is.
        if (aD_2 >= 0) {
            return;
        }
        // k_3 is true only for the length of this call. Every case ends in a break and reaches the
        // reset at the end of the method.
        k_3 = true;
        switch (c_11) {
            case -3:
                // language selection
                if (keyCode == -5 || keyCode == -6 || keyCode == 53) {
                    if (langSelect == 119) {
                        b_12 = 0;
                    } else if (langSelect == 149) {
                        b_12 = 1;
                    } else {
                        b_12 = 2;
                    }
                    bu();
                    c((byte) -2);
                } else if (keyCode == -2 || keyCode == 56) {
                    // The cursor moves in steps of 30 and wraps, so down from 179 returns to 119
                    // and up from 119 goes to 179.
                    if (langSelect >= 179) {
                        langSelect = 119;
                    } else {
                        langSelect += 30;
                    }
                } else if (keyCode == -1 || keyCode == 50) {
                    if (langSelect <= 119) {
                        langSelect = 179;
                    } else {
                        langSelect -= 30;
                    }
                }
                System.out.println("langSelect== " + langSelect);
                break;
            case -2:
                // Keys are ignored here until aC_2 reaches 4.
                if (aC_2 == 4) {
                    // Both -5/-6 and -7 load the same five tables and move to screen 0; they
                    // differ only in t_3 and v_2, the sound setting that the settings screen
                    // toggles. t_3 is read later when leaving screen 4 and in settings
                    // before 6.mid is started. Each table loads only while still null, so coming
                    // back here does not load it twice.
                    if (keyCode == -5 || keyCode == -6) {
                        t_3 = true;
                        v_2 = 1;
                        if (a_12 == null) {
                            a_12 = a("t", a_12, 6);
                        }
                        if (b_6 == null) {
                            b_6 = a("s", b_6, 29);
                        }
                        if (c_4 == null) {
                            c_4 = a("a", c_4, 29);
                        }
                        if (b_7 == null) {
                            b_7 = a("i", b_7, 29);
                        }
                        if (c_6 == null) {
                            c_6 = a("d", c_6, 29);
                        }
                        c((byte) 0);
                        // aC_2 and aB_2 return to 0 as screen 0 is entered.
                        aC_2 = 0;
                        aB_2 = 0;
                    } else if (keyCode == -7) {
                        if (a_12 == null) {
                            a_12 = a("t", a_12, 6);
                        }
                        if (b_6 == null) {
                            b_6 = a("s", b_6, 29);
                        }
                        if (c_4 == null) {
                            c_4 = a("a", c_4, 29);
                        }
                        if (b_7 == null) {
                            b_7 = a("i", b_7, 29);
                        }
                        if (c_6 == null) {
                            c_6 = a("d", c_6, 29);
                        }
                        t_3 = false;
                        v_2 = 0;
                        c((byte) 0);
                        aC_2 = 0;
                        aB_2 = 0;
                    } else if (keyCode == -16) {
                        // The player is closed only if it exists and is not already closed. Any
                        // exception from closing is swallowed, so xs.exit() is always reached. The
                        // same sequence is used everywhere the program quits.
                        SoundStop();
                        try {
                            if (player != null && player.getState() != Player.CLOSED) {
                                player.close();
                                player = null;
                            }
                        } catch (Exception ignored) {
                        }
                        xs.exit();
                    }
                }
                break;
            case 0:
                // Here -16 quits, and any other key goes to the main menu.
                if (keyCode == -16) {
                    SoundStop();
                    try {
                        if (player != null && player.getState() != Player.CLOSED) {
                            player.close();
                            player = null;
                        }
                    } catch (Exception ignored) {
                    }
                    xs.exit();
                    break;
                }
                c((byte) 2);
                break;
            case 1:
                // Any key goes to the main menu.
                c((byte) 2);
                break;
            case 2:
                // main menu, with the quit dialog
                switch (keyCode) {
                    case -16:
                        // -16 toggles the quit dialog. Opening it loads four images into aY slots
                        // 1 to 4, leaves slot 0 null and sets C_4 false; closing it drops aY.
                        if (!B_4) {
                            B_4 = true;
                            C_4 = false;
                            aY = new Image[5];
                            aY[0] = null;
                            aY[1] = a("/" + LANG_RES[b_12] + "quit.png");
                            aY[2] = a("/" + LANG_RES[b_12] + "img_yes_no_str_1.png");
                            aY[3] = a("/" + LANG_RES[b_12] + "img_yes_no_str_0.png");
                            aY[4] = a("/img_cursor_0.png");
                            break;
                        }
                        B_4 = false;
                        aY = null;
                        break;
                    case -5:
                    case 53:
                        if (!B_4) {
                            // With the dialog closed, fire opens the entry under e_6. Entry 0 goes
                            // to screen 3, and entries 1 and 2 go to screen 4 with g_7 at 0 and 2.
                            // Entry 3 goes to screen 19, 4 to screen 9, 5 to screen 12, 6 to
                            // screen 14 and 7 to screen 15, while 8 opens the quit dialog.
                            switch (e_6) {
                                case 0:
                                    c((byte) 3);
                                    break;
                                case 1:
                                    g_7 = 0;
                                    c((byte) 4);
                                    break;
                                case 2:
                                    g_7 = 2;
                                    c((byte) 4);
                                    break;
                                case 3:
                                    c((byte) 19);
                                    break;
                                case 4:
                                    c((byte) 9);
                                    break;
                                case 5:
                                    c((byte) 12);
                                    break;
                                case 6:
                                    c((byte) 14);
                                    break;
                                case 7:
                                    c((byte) 15);
                                    break;
                                case 8:
                                    if (!B_4) {
                                        B_4 = true;
                                        C_4 = false;
                                        aY = new Image[5];
                                        aY[0] = null;
                                        aY[1] = a("/" + LANG_RES[b_12] + "quit.png");
                                        aY[2] = a("/" + LANG_RES[b_12] + "img_yes_no_str_1.png");
                                        aY[3] = a("/" + LANG_RES[b_12] + "img_yes_no_str_0.png");
                                        aY[4] = a("/img_cursor_0.png");
                                        break;
                                    }
                                    if (C_4) {
                                        SoundStop();
                                        try {
                                            if (player != null && player.getState() != Player.CLOSED) {
                                                player.close();
                                                player = null;
                                            }
                                        } catch (Exception ignored) {
                                        }
                                        xs.exit();
                                        break;
                                    }
                                    B_4 = false;
                                    aY = null;
                                    break;
                                default:
                                    break;
                            }
                            break;
                        }
                        // With the dialog open, fire quits only when C_4 is true; otherwise it
                        // closes the dialog.
                        if (C_4) {
                            SoundStop();
                            try {
                                if (player != null && player.getState() != Player.CLOSED) {
                                    player.close();
                                    player = null;
                                }
                            } catch (Exception ignored) {
                            }
                            xs.exit();
                            break;
                        }
                        B_4 = false;
                        aY = null;
                        break;
                    case -4:
                    case -3:
                    case 52:
                    case 54:
                        // Left and right only flip C_4, and only while the dialog is shown.
                        if (B_4) {
                            if (!C_4) {
                                C_4 = true;
                            } else {
                                C_4 = false;
                            }
                        }
                        break;
                    case -2:
                    case 56:
                        if (!B_4) {
                            // e_4 flags the highlighted entry. Clearing the old slot before moving
                            // leaves exactly one flag set.
                            e_4[e_6] = false;
                            e_6++;
                            // With gmgEnabled "false", entry 3 is skipped both ways: 2 goes down
                            // to 4 and 4 goes up to 2. The skip is tested before the wrap, so up
                            // from 0 becomes -1 and wraps to 8, never landing on 3. gmgEnabled
                            // must be set before this runs, because equals is called on it.
                            if (gmgEnabled.equals("false") && e_6 == 3) {
                                e_6++;
                            }
                            if (e_6 > 8) {
                                e_6 = 0;
                            }
                            e_4[e_6] = true;
                        }
                        break;
                    case -1:
                    case 50:
                        if (!B_4) {
                            e_4[e_6] = false;
                            e_6--;
                            if (gmgEnabled.equals("false") && e_6 == 3) {
                                e_6--;
                            }
                            if (e_6 < 0) {
                                e_6 = 8;
                            }
                            e_4[e_6] = true;
                        }
                        break;
                    default:
                        break;
                }
                break;
            case 3:
                switch (keyCode) {
                    case -16:
                    case -7:
                        c((byte) 2);
                        break;
                    case -5:
                        // f_6 picks one of three entries. w_3 marks an open confirmation whose
                        // choices are b_9[0] and b_9[1].
                        switch (f_6) {
                            case 0:
                                if (!w_3) {
                                    // With r_3 set, entry 0 continues at once in mode 1, resuming
                                    // through b(4) when T is above 0 and through b(2) otherwise.
                                    // Without r_3 it opens the confirmation first.
                                    if (r_3) {
                                        if (T > 0) {
                                            g_7 = 1;
                                            c((byte) 4);
                                            b((byte) 4);
                                            break;
                                        }
                                        g_7 = 1;
                                        c((byte) 4);
                                        b((byte) 2);
                                        break;
                                    }
                                    w_3 = true;
                                    break;
                                }
                                // Confirming starts over. data[9], [12], [13], [14] and [16],
                                // which hold T, a_4(), w_2, Y and ae from the results screen,
                                // become 0. data[4] to data[7] become -1 and data[3] becomes 1,
                                // and then b() and d() run. Choice b_9[1] only closes the
                                // confirmation; any other choice returns to the menu.
                                if (b_9[0]) {
                                    s();
                                    g_7 = 1;
                                    c((byte) 18);
                                    a_3.data[4] = -1;
                                    a_3.data[5] = -1;
                                    a_3.data[6] = -1;
                                    a_3.data[7] = -1;
                                    a_3.data[9] = 0;
                                    a_3.data[12] = 0;
                                    a_3.data[13] = 0;
                                    a_3.data[14] = 0;
                                    a_3.data[16] = 0;
                                    a_3.data[3] = 1;
                                    b();
                                    d();
                                    break;
                                }
                                if (b_9[1]) {
                                    w_3 = false;
                                    break;
                                }
                                c((byte) 2);
                                break;
                            case 1:
                                if (!w_3) {
                                    // Entry 1 asks for confirmation only when r_3 is set;
                                    // otherwise it starts over at once.
                                    if (r_3) {
                                        w_3 = true;
                                        break;
                                    }
                                    s();
                                    g_7 = 1;
                                    c((byte) 18);
                                    a_3.data[4] = -1;
                                    a_3.data[5] = -1;
                                    a_3.data[6] = -1;
                                    a_3.data[7] = -1;
                                    a_3.data[9] = 0;
                                    a_3.data[12] = 0;
                                    a_3.data[13] = 0;
                                    a_3.data[14] = 0;
                                    a_3.data[16] = 0;
                                    a_3.data[3] = 1;
                                    b();
                                    d();
                                    break;
                                }
                                if (b_9[0]) {
                                    s();
                                    g_7 = 1;
                                    c((byte) 18);
                                    a_3.data[4] = -1;
                                    a_3.data[5] = -1;
                                    a_3.data[6] = -1;
                                    a_3.data[7] = -1;
                                    a_3.data[9] = 0;
                                    a_3.data[12] = 0;
                                    a_3.data[13] = 0;
                                    a_3.data[14] = 0;
                                    a_3.data[16] = 0;
                                    a_3.data[3] = 1;
                                    b();
                                    d();
                                    break;
                                }
                                if (b_9[1]) {
                                    w_3 = false;
                                    break;
                                }
                                c((byte) 2);
                                break;
                            case 2:
                                c((byte) 2);
                                break;
                            default:
                                break;
                        }
                        break;
                    case -2:
                    case 56:
                        // While the confirmation is open, up and down call y() instead of moving
                        // f_6.
                        if (!w_3) {
                            f_4[f_6] = false;
                            f_6++;
                            if (f_6 > 2) {
                                f_6 = 0;
                            }
                            f_4[f_6] = true;
                        } else {
                            y();
                        }
                        break;
                    case -1:
                    case 50:
                        if (!w_3) {
                            f_4[f_6] = false;
                            f_6--;
                            if (f_6 < 0) {
                                f_6 = 2;
                            }
                            f_4[f_6] = true;
                        } else {
                            y();
                        }
                        break;
                    default:
                        break;
                }
                break;
            case 4:
                switch (keyCode) {
                    case -16:
                    case -7:
                        System.out.println("11111111222222");
                        // Back leaves modes 0 and 2 for the main menu. Mode 1 allows it only on
                        // sub-screen h_5 5, and then restarts 6.mid with Integer.MAX_VALUE as the
                        // count when t_3 is set. On other mode 1 sub-screens, back does nothing.
                        if (g_7 == 2) {
                            c((byte) 2);
                            break;
                        }
                        if (g_7 == 0) {
                            c((byte) 2);
                            break;
                        }
                        if (g_7 == 1 && h_5 == 5) {
                            c((byte) 2);
                            if (t_3) {
                                a("/6.mid", Integer.MAX_VALUE);
                            }
                        }
                        break;
                    case -5:
                        switch (g_7) {
                            case 0:
                                // Without n_3, fire starts play: it stops the sound, calls n(),
                                // picks a(4) or a(0) by i_2() and enters screen 5. With n_3 set,
                                // it returns to the menu.
                                if (!n_3) {
                                    SoundStop();
                                    n();
                                    if (i_2()) {
                                        a((byte) 4);
                                    } else {
                                        a((byte) 0);
                                    }
                                    c((byte) 5);
                                    break;
                                }
                                c((byte) 2);
                                break;
                            case 1:
                                switch (h_5) {
                                    case 0:
                                        b((byte) 1);
                                        break;
                                    case 1:
                                        b((byte) 2);
                                        break;
                                    case 2:
                                        b((byte) 3);
                                        break;
                                    case 3:
                                        // Sub-screen 3 acts only when i_2 equals A_2. The first
                                        // fire sets x_3; a later fire with y_3 set goes to screen
                                        // 17 if d_7 is 17, and to b(5) otherwise.
                                        if (i_2 == A_2) {
                                            if (!x_3) {
                                                x_3 = true;
                                            } else if (y_3) {
                                                if (d_7 == 17) {
                                                    c((byte) 17);
                                                } else {
                                                    b((byte) 5);
                                                }
                                            }
                                        }
                                        break;
                                    case 4:
                                        b((byte) 0);
                                        break;
                                    case 5:
                                        SoundStop();
                                        // q_3 marks a start from sub-screen 5. In screen 5 with
                                        // j_3 at 6, fire then goes to a(5) when g_5[0] is -1 and
                                        // to a(7) otherwise.
                                        q_3 = true;
                                        n();
                                        if (i_2()) {
                                            a((byte) 4);
                                        } else {
                                            a((byte) 0);
                                        }
                                        c((byte) 5);
                                        break;
                                    case 6:
                                        // Fire steps aJ_2 from 100 to 99 to 0. Only a press with
                                        // any other value moves on to b(1).
                                        switch (aJ_2) {
                                            case 99:
                                                aJ_2 = 0;
                                                break;
                                            case 100:
                                                aJ_2 = 99;
                                                break;
                                            default:
                                                b((byte) 1);
                                                break;
                                        }
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            case 2:
                                // Mode 2 starts only when h[n] is 1.
                                if (h[n] == 1) {
                                    SoundStop();
                                    n();
                                    a((byte) 0);
                                    c((byte) 5);
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    case -4:
                    case 54:
                        // e_2() runs on every arrow key whether or not it returns true. Only when
                        // it does is j called: 3 for -4/'6', 2 for -3/'4', 1 for -2/'8' and 0 for
                        // -1/'2'.
                        if (e_2()) {
                            j(3);
                            N();
                        }
                        break;
                    case -3:
                    case 52:
                        if (e_2()) {
                            j(2);
                            N();
                        }
                        break;
                    case -2:
                    case 56:
                        if (e_2()) {
                            j(1);
                            N();
                            break;
                        }
                        // When e_2() is false, up and down call z(), and only in mode 0.
                        if (g_7 == 0) {
                            z();
                        }
                        break;
                    case -1:
                    case 50:
                        if (e_2()) {
                            j(0);
                            N();
                            break;
                        }
                        if (g_7 == 0) {
                            z();
                        }
                        break;
                    case 35:
                        // Key '#' (35) only calls e_2() and discards its result.
                        e_2();
                        break;
                    default:
                        break;
                }
                break;
            case 5:
                switch (j_3) {
                    case 1:
                        {
                            // Digit keys arrive as character codes, so '0' (48) gives 0 and '7'
                            // (55) gives 7. Every other key falls outside 0..9.
                            int digit = keyCode - 48;
                            // When o_2 is 7, only digit keys act, and only while af is 0. Every
                            // other key, including back, is ignored.
                            if (o_2 == 7) {
                                if (digit >= 0 && digit <= 9 && af == 0) {
                                    i(digit);
                                    h();
                                }
                                break;
                            }
                            switch (keyCode) {
                                case -16:
                                    switch (g_7) {
                                        case 0:
                                            // In modes 0 and 1 the pause screen opens only while
                                            // at is at most 87. Mode 2 always allows it.
                                            if (at <= 87) {
                                                bp();
                                                c((byte) 17);
                                            }
                                            break;
                                        case 1:
                                            if (at <= 87) {
                                                bp();
                                                c((byte) 17);
                                            }
                                            break;
                                        case 2:
                                            bp();
                                            c((byte) 17);
                                            break;
                                        default:
                                            break;
                                    }
                                    break;
                                case -7:
                                    System.out.println("44444444444");
                                    c((byte) 2);
                                    break;
                                // Keys 1, 3, 7 and 9 call f with 1, 3, 0 and 2, and only while
                                // c_10 is set. Keys 4 and 6 call g with 0 and 1, and only while
                                // d_6 is set.
                                case 49:
                                    if (c_10) {
                                        f((byte) 1);
                                    }
                                    break;
                                case 51:
                                    if (c_10) {
                                        f((byte) 3);
                                    }
                                    break;
                                case 52:
                                    if (d_6) {
                                        g((byte) 0);
                                    }
                                    break;
                                case 53:
                                    // Key 5 calls b(2) only when g_2() is false and k_2 is not 0.
                                    if (!g_2() && k_2 != 0) {
                                        b(2);
                                    }
                                    break;
                                case 54:
                                    if (d_6) {
                                        g((byte) 1);
                                    }
                                    break;
                                case 55:
                                    if (c_10) {
                                        f((byte) 0);
                                    }
                                    break;
                                case 57:
                                    if (c_10) {
                                        f((byte) 2);
                                    }
                                    break;
                                default:
                                    break;
                            }
                            break;
                        }
                    case 4:
                        // Fire goes to a(5) in mode 1 and to a(0) in every other mode.
                        if (keyCode == -5) {
                            if (g_7 == 1) {
                                a((byte) 5);
                                break;
                            }
                            a((byte) 0);
                        }
                        break;
                    case 5:
                        if (keyCode == -5) {
                            n();
                            a((byte) 0);
                        }
                        break;
                    case 6:
                        // Keys are taken here only once a_2 is at least 2.
                        if (a_2 >= 2) {
                            switch (keyCode) {
                                case -5:
                                    // Without q_3, fire moves to screen 6.
                                    if (q_3) {
                                        if (g_5[0] == -1) {
                                            q_3 = false;
                                            a((byte) 5);
                                            break;
                                        }
                                        a((byte) 7);
                                        break;
                                    }
                                    c((byte) 6);
                                    break;
                                case -2:
                                    // H_2 grows only while H_2 + 7 is below I_2, so it stops at
                                    // I_2 - 7. With I_2 at 10 it stops at 3, and with I_2 at 7 or
                                    // less it never moves. v() runs only when H_2 actually
                                    // changes.
                                    if (H_2 + 7 < I_2) {
                                        H_2++;
                                        v();
                                    }
                                    break;
                                case -1:
                                    if (H_2 > 0) {
                                        H_2--;
                                        v();
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                    case 7:
                        switch (keyCode) {
                            case -5:
                                q_3 = false;
                                a((byte) 5);
                                break;
                            case -2:
                                // Same bound for J_2 against K_2, followed by x().
                                if (J_2 + 7 < K_2) {
                                    J_2++;
                                    x();
                                }
                                break;
                            case -1:
                                if (J_2 > 0) {
                                    J_2--;
                                    x();
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
                break;
            case 6:
                switch (keyCode) {
                    case -5:
                        switch (g_7) {
                            case 0:
                                // Fire is ignored until ar reaches 4. It then goes to screen 8, or
                                // to screen 9 when n_3 is set.
                                if (ar >= 4) {
                                    if (!n_3) {
                                        c((byte) 8);
                                    } else {
                                        c((byte) 9);
                                    }
                                }
                                break;
                            case 1:
                                // Mode 1 has two pages. On the first, fire needs ar of 10 or more;
                                // it then sets aq to 1, restarts ar at -1 and copies w_2 into x_2.
                                if (aq == 0) {
                                    if (ar >= 10) {
                                        aq = 1;
                                        ar = -1;
                                        x_2 = w_2;
                                    }
                                    break;
                                }
                                // On the second page, fire after ar reaches 4 calls bq(). It
                                // copies S, T, U, V, a_4(), w_2, Y and ae into data[8] to data[14]
                                // and data[16], writes them with DataSave(true) and shows screen
                                // 11. With n_3 set, it goes to screen 9 and saves nothing.
                                if (ar >= 4) {
                                    if (!n_3) {
                                        bq();
                                        a_3.data[8] = S;
                                        a_3.data[9] = T;
                                        a_3.data[10] = U;
                                        a_3.data[11] = V;
                                        a_3.data[12] = a_4();
                                        a_3.data[13] = w_2;
                                        a_3.data[14] = Y;
                                        a_3.data[16] = ae;
                                        a_3.DataSave(true);
                                        c((byte) 11);
                                    } else {
                                        c((byte) 9);
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    case -2:
                    case -1:
                    case 50:
                    case 56:
                        switch (g_7) {
                            case 0:
                                if (ar >= 4) {
                                    z();
                                }
                                break;
                            case 1:
                                // Up and down call z() under the same ar thresholds as fire.
                                if (aq == 1 && ar >= 4) {
                                    z();
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
                break;
            case 7:
                switch (keyCode) {
                    case -5:
                        c((byte) 10);
                        break;
                    case -4:
                    case 54:
                        // i_2 is raised with no upper bound.
                        i_2++;
                        break;
                    default:
                        break;
                }
                break;
            case 8:
                switch (keyCode) {
                    case -16:
                    case -7:
                        c((byte) 2);
                        break;
                    case -5:
                        // b_9[0] restarts play in screen 5, b_9[1] opens screen 9, and any other
                        // choice returns to the menu.
                        if (b_9[0]) {
                            n();
                            if (i_2()) {
                                a((byte) 4);
                            } else {
                                a((byte) 0);
                            }
                            c((byte) 5);
                            break;
                        }
                        if (b_9[1]) {
                            c((byte) 9);
                            break;
                        }
                        c((byte) 2);
                        break;
                    case -2:
                    case -1:
                    case 50:
                    case 56:
                        y();
                        break;
                    default:
                        break;
                }
                break;
            case 9:
                {
                    // highest option index for each shop category
                    byte[] optionMax = {3, 3, 1};
                    switch (keyCode) {
                        case -16:
                        case -7:
                            // Back from the category list returns to screen 8 or 6 when d_7 holds
                            // one of them, and to the menu otherwise. Back from the option list
                            // returns to the category list.
                            if (k == 0) {
                                if (d_7 == 8) {
                                    c((byte) 8);
                                    break;
                                }
                                if (d_7 == 6) {
                                    c((byte) 6);
                                    break;
                                }
                                c((byte) 2);
                                break;
                            }
                            k = 0;
                            break;
                        case -5:
                            if (k == 0) {
                                // Category 3 is the exit entry and leaves the shop the same way
                                // back does.
                                if (j_2 == 3) {
                                    if (d_7 == 8) {
                                        c((byte) 8);
                                        break;
                                    }
                                    if (d_7 == 6) {
                                        c((byte) 6);
                                        break;
                                    }
                                    c((byte) 2);
                                    break;
                                }
                                // n_3 is cleared on entering the option list and m() runs
                                // afterwards. Fire in the list purchases only if n_3 is true by
                                // then; otherwise it goes back to the category list.
                                k = 1;
                                l = 0;
                                n_3 = false;
                                m();
                                m = 0;
                                break;
                            }
                            if (n_3) {
                                // While a message code m is showing, fire only clears it, and
                                // left/right do not move l.
                                if (m != 0) {
                                    m = 0;
                                    break;
                                }
                                // Each row holds the prices of one shop category and is indexed by
                                // option l, so row j needs optionMax[j] + 1 entries. For example,
                                // category 1 option 2 costs 450, and with ae at 600 it leaves 150.
                                // Category 3 never reaches this table because fire on it leaves
                                // the shop first.
                                short[][] prices = {{150, 300, 500, 1000}, {100, 250, 450, 1000}, {200, 100}};
                                // A purchase needs ae to be at least the price, and an equal
                                // balance is enough, leaving ae at 0. Otherwise m becomes 1 and
                                // nothing is spent.
                                if (prices[j_2][l] <= ae) {
                                    if (j_2 < 2) {
                                        // Buying the option already recorded in d_4 for this
                                        // category sets m to 6 and charges nothing. A -1 in d_4
                                        // means no option is recorded yet.
                                        if (d_4[j_2] != -1 && d_4[j_2] == l) {
                                            m = 6;
                                            break;
                                        }
                                        ae -= prices[j_2][l];
                                        d_4[j_2] = (byte) l;
                                        m = 3;
                                        // The new balance goes into data[16], the same slot the
                                        // results screen saves ae into, so the record carries it.
                                        a_3.data[16] = ae;
                                        e();
                                        break;
                                    }
                                    // Category 2 charges in all three branches. r() runs first
                                    // only when a_2() is true, and choosing the option already
                                    // held under aj sets m to 6 instead.
                                    if (!a_2()) {
                                        ae -= prices[j_2][l];
                                        L();
                                        break;
                                    }
                                    if (aj == j_2) {
                                        if (d_4[aj] == l) {
                                            m = 6;
                                            break;
                                        }
                                        r();
                                        ae -= prices[j_2][l];
                                        L();
                                        break;
                                    }
                                    r();
                                    ae -= prices[j_2][l];
                                    L();
                                    break;
                                }
                                m = 1;
                                break;
                            }
                            k = 0;
                            break;
                        case -4:
                        case 54:
                            if (k == 1 && m == 0) {
                                l++;
                                if (l > optionMax[j_2]) {
                                    l = 0;
                                }
                            }
                            break;
                        case -3:
                        case 52:
                            if (k == 1 && m == 0) {
                                l--;
                                if (l < 0) {
                                    l = optionMax[j_2];
                                }
                            }
                            break;
                        case -2:
                        case 56:
                            if (k == 0) {
                                c_8[j_2] = false;
                                j_2++;
                                // Categories wrap over 0 to 3 in both directions, and c_8 flags
                                // the highlighted one.
                                if (j_2 > 3) {
                                    j_2 = 0;
                                }
                                c_8[j_2] = true;
                                break;
                            }
                            z();
                            break;
                        case -1:
                        case 50:
                            if (k == 0) {
                                c_8[j_2] = false;
                                j_2--;
                                if (j_2 < 0) {
                                    j_2 = 3;
                                }
                                c_8[j_2] = true;
                                break;
                            }
                            z();
                            break;
                        default:
                            break;
                    }
                    break;
                }
            case 10:
                c((byte) 2);
                break;
            case 11:
                if (keyCode == -5) {
                    // With n_2 at 0, fire goes to screen 10. Otherwise v_3 together with u_3 goes
                    // to screen 7, v_3 alone to screen 4 with b(6), and neither to screen 4 with
                    // b(3).
                    if (n_2 == 0) {
                        c((byte) 10);
                        break;
                    }
                    if (v_3) {
                        if (u_3) {
                            c((byte) 7);
                            break;
                        }
                        c((byte) 4);
                        b((byte) 6);
                        break;
                    }
                    c((byte) 4);
                    b((byte) 3);
                }
                break;
            case 12:
                switch (keyCode) {
                    case -16:
                    case -7:
                    case -5:
                        // Back or fire returns to the screen stored in d_7.
                        c(d_7);
                        break;
                    default:
                        break;
                }
                break;
            case 14:
                // settings screen
                switch (keyCode) {
                    case -16:
                    case -7:
                        // Back returns to d_7 first, then calls a(false) and c().
                        c(d_7);
                        a(false);
                        c();
                        break;
                    case -5:
                        switch (p) {
                            case 0:
                                // v_2 toggles between 0 and 1. After a(false), 9.mid starts once
                                // when A_4 is set, and 6.mid starts with Integer.MAX_VALUE as the
                                // count otherwise. Left and right on this row do the same.
                                if (v_2 == 0) {
                                    v_2 = 1;
                                } else {
                                    v_2 = 0;
                                }
                                a(false);
                                if (A_4) {
                                    a("/9.mid", 1);
                                    break;
                                }
                                a("/6.mid", Integer.MAX_VALUE);
                                break;
                            case 1:
                                // s_3 toggles, and x(400) is called only when it turns on.
                                if (s_3) {
                                    s_3 = false;
                                    break;
                                }
                                s_3 = true;
                                x(400);
                                break;
                            case 2:
                                // Row 2 needs two presses: the first sets e_7, and the second acts
                                // and clears e_7 again.
                                if (!e_7) {
                                    e_7 = true;
                                    break;
                                }
                                // With n_3 set, the stored data is reset. s_3 goes on, and if t_3
                                // was off, v_2 becomes 1, t_3 goes on and music starts. Then
                                // a_3.init() and DataSave(true) write the fresh record before a()
                                // runs.
                                if (n_3) {
                                    s_3 = true;
                                    if (!t_3) {
                                        v_2 = 1;
                                        t_3 = true;
                                        if (A_4) {
                                            a("/9.mid", 1);
                                        } else {
                                            a("/6.mid", Integer.MAX_VALUE);
                                        }
                                    }
                                    a_3.init();
                                    a_3.DataSave(true);
                                    a();
                                    e_7 = false;
                                    break;
                                }
                                e_7 = false;
                                break;
                            case 3:
                                c(d_7);
                                c();
                                break;
                            default:
                                break;
                        }
                        break;
                    case -4:
                    case 54:
                        if (p == 0) {
                            if (v_2 == 0) {
                                v_2 = 1;
                            } else {
                                v_2 = 0;
                            }
                            a(false);
                            if (A_4) {
                                a("/9.mid", 1);
                                break;
                            }
                            a("/6.mid", Integer.MAX_VALUE);
                            break;
                        }
                        if (p == 1) {
                            if (s_3) {
                                s_3 = false;
                                break;
                            }
                            s_3 = true;
                            x(400);
                            break;
                        }
                        // While e_7 is set, left and right call z() and up and down are ignored.
                        if (e_7) {
                            z();
                        }
                        break;
                    case -3:
                    case 52:
                        if (p == 0) {
                            if (v_2 == 0) {
                                v_2 = 1;
                            } else {
                                v_2 = 0;
                            }
                            a(false);
                            if (A_4) {
                                a("/9.mid", 1);
                                break;
                            }
                            a("/6.mid", Integer.MAX_VALUE);
                            break;
                        }
                        if (p == 1) {
                            if (s_3) {
                                s_3 = false;
                                break;
                            }
                            s_3 = true;
                            x(400);
                            break;
                        }
                        if (e_7) {
                            z();
                        }
                        break;
                    case -2:
                    case 56:
                        if (!e_7) {
                            h_2[p] = false;
                            p++;
                            if (p > 3) {
                                p = 0;
                            }
                            // With A_4 set, row 2 is skipped: down from 1 goes to 3 and up from 3
                            // goes to 1. The wrap comes first, so down from 3 goes to 0.
                            if (A_4 && p == 2) {
                                p++;
                            }
                            h_2[p] = true;
                        }
                        break;
                    case -1:
                    case 50:
                        if (!e_7) {
                            h_2[p] = false;
                            p--;
                            if (p < 0) {
                                p = 3;
                            }
                            if (A_4 && p == 2) {
                                p--;
                            }
                            h_2[p] = true;
                        }
                        break;
                    default:
                        break;
                }
                break;
            case 15:
                // help screen
                switch (keyCode) {
                    case -16:
                    case -7:
                        // Back closes an open help page and leaves the help list showing.
                        if (C_2 != 0) {
                            C_2 = 0;
                        }
                        break;
                    case -5:
                        // Fire on an open page does nothing. On the list it opens entry B_2 with
                        // D_2 at 0: entry 0 shows img_help_str_0.png, entry 1 starts on
                        // img_help_str_1.png, entry 2 draws through O(), and entry 3 loads no
                        // image.
                        if (C_2 == 0) {
                            if (B_2 == 4) {
                                // Entry 4 leaves help for the screen stored in d_7 and drops every
                                // help image reference.
                                c(d_7);
                                A_5 = null;
                                C_5 = null;
                                D_4 = null;
                                E_4 = null;
                                bv = null;
                            } else {
                                C_2 = 1;
                                D_2 = 0;
                                switch (B_2) {
                                    case 0:
                                        A_5 = a("/" + LANG_RES[b_12] + "helps/img_help_str_0.png");
                                        break;
                                    case 1:
                                        A_5 = a("/" + LANG_RES[b_12] + "helps/img_help_str_1.png");
                                        break;
                                    case 2:
                                        O();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                        break;
                    case -4:
                    case 54:
                        if (C_2 != 0) {
                            switch (B_2) {
                                case 1:
                                    L_3 = 2;
                                    // a(D_2, 4, ...) steps the page number with limit 4, and L_3
                                    // records the direction: 2 for this key, 1 for the opposite
                                    // one. Page D_2 shows img_help_str_(D_2 + 1), so page 2 loads
                                    // img_help_str_3.png.
                                    D_2 = a(D_2, (byte) 4, (byte) 3);
                                    // Dropping the old image first means the previous page is no
                                    // longer referenced while the next one is decoded.
                                    A_5 = null;
                                    A_5 = a("/" + LANG_RES[b_12] + "helps/img_help_str_" + (D_2 + 1) + ".png");
                                    break;
                                case 2:
                                    L_3 = 2;
                                    // Entry 2 steps its pages with limit 27 and draws them through
                                    // O() instead of one image.
                                    D_2 = a(D_2, (byte) 27, (byte) 3);
                                    O();
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                    case -3:
                    case 52:
                        if (C_2 != 0) {
                            switch (B_2) {
                                case 1:
                                    L_3 = 1;
                                    D_2 = a(D_2, (byte) 4, (byte) 2);
                                    A_5 = null;
                                    A_5 = a("/" + LANG_RES[b_12] + "helps/img_help_str_" + (D_2 + 1) + ".png");
                                    break;
                                case 2:
                                    L_3 = 1;
                                    D_2 = a(D_2, (byte) 27, (byte) 2);
                                    O();
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                    case -2:
                    case 56:
                        if (C_2 == 0) {
                            g_3[B_2] = false;
                            B_2++;
                            // The help list wraps over entries 0 to 4, and g_3 flags the
                            // highlighted one.
                            if (B_2 > 4) {
                                B_2 = 0;
                            }
                            g_3[B_2] = true;
                        }
                        break;
                    case -1:
                    case 50:
                        if (C_2 == 0) {
                            g_3[B_2] = false;
                            B_2--;
                            if (B_2 < 0) {
                                B_2 = 4;
                            }
                            g_3[B_2] = true;
                        }
                        break;
                    default:
                        break;
                }
                break;
            case 17:
                // in-game pause menu
                switch (g_7) {
                    case 0:
                        switch (keyCode) {
                            case -16:
                            case -7:
                                // Back, or the last entry, resumes play: M(), then screen 5, then
                                // bi().
                                M();
                                c((byte) 5);
                                bi();
                                break;
                            case -5:
                                switch (z_2) {
                                    case 0:
                                        c((byte) 12);
                                        break;
                                    case 1:
                                        c((byte) 14);
                                        break;
                                    case 2:
                                        c((byte) 15);
                                        break;
                                    case 3:
                                        c((byte) 2);
                                        break;
                                    case 4:
                                        M();
                                        c((byte) 5);
                                        bi();
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            case -2:
                            case 56:
                                Q();
                                break;
                            case -1:
                            case 50:
                                P();
                                break;
                            default:
                                break;
                        }
                        break;
                    case 1:
                        k(keyCode);
                        break;
                    case 2:
                        switch (keyCode) {
                            case -16:
                            case -7:
                                M();
                                c((byte) 5);
                                bi();
                                break;
                            case -5:
                                switch (z_2) {
                                    case 0:
                                        c((byte) 4);
                                        break;
                                    case 1:
                                        c((byte) 12);
                                        break;
                                    case 2:
                                        c((byte) 14);
                                        break;
                                    case 3:
                                        c((byte) 15);
                                        break;
                                    case 4:
                                        c((byte) 2);
                                        break;
                                    case 5:
                                        M();
                                        c((byte) 5);
                                        bi();
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            case -2:
                            case 56:
                                Q();
                                break;
                            case -1:
                            case 50:
                                P();
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
                break;
            case 18:
                l(keyCode);
                break;
            case 19:
                if (keyCode == -5 || keyCode == -6 || keyCode == 53) {
                    // Position 273 returns to the menu with gmgIndex at 0. Position 243 opens
                    // a_6[gmgimg1] when urlEnabled is "true" and then quits; if the request throws
                    // ConnectionNotFoundException, the screen stays. With "false" it sets gmgIndex
                    // to 1, after which -7 returns to the menu. urlEnabled must be set before fire
                    // is pressed here.
                    if (gmgSelect == 273) {
                        gmgIndex = 0;
                        c((byte) 2);
                    } else if (gmgSelect == 243) {
                        if (urlEnabled.equals("true")) {
                            try {
                                xs.platformRequest(a_6[gmgimg1]);
                                xs.exit();
                            } catch (ConnectionNotFoundException ex) {
                                ex.printStackTrace();
                            }
                        } else if (urlEnabled.equals("false")) {
                            gmgIndex = 1;
                        }
                    } else if (gmgSelect == 243) {
                        c((byte) 2);
                    }
                } else if (keyCode == -2 || keyCode == 56) {
                    // gmgSelect alternates between 243 and 273 in steps of 30.
                    if (gmgSelect >= 273) {
                        gmgSelect = 243;
                    } else {
                        gmgSelect += 30;
                    }
                } else if (keyCode == -1 || keyCode == 50) {
                    if (gmgSelect <= 243) {
                        gmgSelect = 273;
                    } else {
                        gmgSelect -= 30;
                    }
                } else if (keyCode == -3 || keyCode == 52) {
                    // gmgimg1 cycles over 0..imgCountInt-1 with wraparound. imgCountInt must be at
                    // least 1 for gmgimg1 to stay a valid index into a_6.
                    if (gmgimg1 <= 0) {
                        gmgimg1 = imgCountInt - 1;
                    } else {
                        gmgimg1--;
                    }
                } else if (keyCode == -4 || keyCode == 54) {
                    if (gmgimg1 >= imgCountInt - 1) {
                        gmgimg1 = 0;
                    } else {
                        gmgimg1++;
                    }
                } else if (keyCode == -7 && gmgIndex == 1) {
                    gmgIndex = 0;
                    c((byte) 2);
                }
                break;
            default:
                break;
        }
        k_3 = false;
    }



    private void N() {
        this.C_5 = null;
        this.D_4 = null;
        this.E_4 = null;
        this.bv = null;
        this.F_4 = null;
        this.G_4 = null;
        this.bv = new Image[11];
        this.F_4 = this.a("/" + this.LANG_RES[b_12] + "skillc/s1.png");
        this.G_4 = this.a("/" + this.LANG_RES[b_12] + "skillc/s0.png");
        // F_4 and G_4 are loaded above, before this swap, so they still come from the real
        // language folder.
        byte originalLang = this.b_12;
        // language 10 uses the skill images of language 8
        if (originalLang == 10) {
            this.b_12 = 8;
        }

        this.C_5 = this.a("/" + this.LANG_RES[b_12] + "skilla/ss.png");
        // N names the skillb image by o_6[n], while O names it by D_2. The skillc choice is the
        // same in both.
        this.D_4 = this.a("/" + this.LANG_RES[b_12] + "skillb/s" + this.o_6[this.n] + ".png");
        // s1 is used for D_2 from 0 to 9 and from 20 to 23, s0 for everything else.
        if (D_2 >= 0 && D_2 <= 9 || D_2 >= 20 && D_2 <= 23) {
            E_4 = this.a("/" + this.LANG_RES[b_12] + "skillc/s1.png");
        } else {
            E_4 = this.a("/" + this.LANG_RES[b_12] + "skillc/s0.png");
        }

        for(int i = 0; i < 11; ++i) {
            // These 11 images come from the root, as /0.png to /10.png, not from a language
            // folder.
            this.bv[i] = this.a("/" + i + ".png");
        }
        // b_12 must be restored here. Otherwise every later resource path would keep using
        // language 8.
        b_12 = originalLang;
    }


    private void O() {
        this.C_5 = null;
        this.D_4 = null;
        this.E_4 = null;
        this.bv = null;
        this.bv = new Image[11];

        byte originalLang = this.b_12;
        // language 10 uses the skill images of language 8
        if (originalLang == 10) {
            this.b_12 = 8;
        }
        this.C_5 = this.a("/" + this.LANG_RES[b_12] + "skilla/ss.png");
        // The nested ifs give the same result as in N: s1 for D_2 from 0 to 9 or 20 to 23, s0
        // otherwise.
        this.D_4 = this.a("/" + this.LANG_RES[b_12] + "skillb/s" + D_2 + ".png");
        if (D_2 < 0 || D_2 > 9) {
            if (D_2 >= 20 && D_2 <= 23) {
                this.E_4 = this.a("/" + this.LANG_RES[b_12] + "skillc/s1.png" );
            } else {
                this.E_4 = this.a("/" + this.LANG_RES[b_12] + "skillc/s0.png");
            }
        } else {
            this.E_4 = this.a("/" + this.LANG_RES[b_12] + "skillc/s1.png");
        }

        for(int i = 0; i < 11; ++i) {
            this.bv[i] = this.a("/" + i + ".png");
        }
        b_12 = originalLang;
    }

    /**
     * The selection moves up and wraps from 0 to y_2. Exactly one flag in d_5 stays true, provided
     * exactly one was true before. d_5 needs more than y_2 entries.
     */
    private void P() {
        d_5[z_2] = false;
        z_2--;
        if(z_2 < 0) {
            z_2 = y_2;
        }
        d_5[z_2] = true;
    }

    /**
     * The selection moves down and wraps from y_2 back to 0.
     */
    private void Q() {
        d_5[z_2] = false;
        z_2++;
        if(z_2 > y_2) {
            z_2 = 0;
        }
        d_5[z_2] = true;
    }

    /**
     * Key codes 50 and 56 are the characters '2' and '8', handled the same as codes -1 and -2.
     */
    private void k(int keyCode) {
        switch(keyCode) {
        case -7:
        case -16:
            M();
            if(as > 0) {
                c((byte)18);
            } else {
                c((byte)5);
            }
            bi();
            break;
        case -5:
            // The -5 key acts on the entry chosen with P and Q. z_2 only ranges over 0 to 5 here.
            switch(z_2) {
            case 0:
                c((byte)4);
                b((byte)3);
                break;
            case 1:
                c((byte)12);
                break;
            case 2:
                c((byte)14);
                break;
            case 3:
                c((byte)15);
                break;
            case 4:
                c((byte)2);
                break;
            case 5:
                // Only this path calls SoundStop before c(18). The -7/-16 path goes to c(18)
                // without it.
                M();
                if(as > 0) {
                    SoundStop();
                    c((byte)18);
                } else {
                    c((byte)5);
                }
                bi();
            }
            break;
        case -2:
        case 56:
            Q();
            break;
        case -1:
        case 50:
            P();
        }
    }

    private void l(int keyCode) {
        // Codes 48 to 57 are '0' to '9', so '7' (55) gives 7. Any other key falls outside 0 to 9.
        int digit = keyCode - 48;
        // While as is 16, every key is consumed here and nothing reaches the switch below. A digit
        // is only taken while z_3 is false and af is 0.
        if(as == 16) {
            // digit entry: every key is read as a number here
            if(!z_3 && digit >= 0 && digit <= 9 && af == 0) {
                i(digit);
                h();
            }
            return;
        }
        switch(keyCode) {
        case -16:
            if(as == 0) {
                c((byte)2);
                return;
            }

            c((byte)17);
            return;
        case -5:
            switch(as) {
            case 0:
                // The b_9 flags are checked in order, and the first one that is true wins.
                if(b_9[0]) {
                    as = 1;
                    loadTutorial();
                    y(0);
                } else if(b_9[1]) {
                    g_7 = 1;
                    c((byte)4);
                    b((byte)0);
                } else if(b_9[2]) {
                    c((byte)2);
                }
                break;
            case 1:
                SoundStop();
                as = 2;
                // aA is released after am() and stays null until reloaded, so T() skips the strip
                // row meanwhile.
                am();
                aA = null;
                y(1);
                k_2 = 2;
                if(t_3) {
                    return;
                }
                break;
            case 2:
                // tuto2 steps 1→2 on this key, then 3→4, then 4 moves on to step 3 and resets
                // tuto2 to 0. A value of 2 waits for key '5'.
                if(1 == tuto2) {
                    tuto2 = 2;
                    return;
                }

                if(3 == tuto2) {
                    tuto2 = 4;
                    y(2);
                    I();
                } else if(4 == tuto2) {
                    as = 3;
                    y(3);
                    tuto2 = 0;
                }
                break;
            case 3:
                o = 10;
                as = 4;
                y(4);
                blink_flag = 0;
                if(t_3) {
                    return;
                }
                break;
            case 5:
                if(z_3) {
                    as = 6;
                    z_3 = false;
                }
                break;
            case 8:
                as = 13;
                y(5);
                return;
            case 13:
                if(z_3) {
                    as = 14;
                    y(6);
                    z_3 = false;
                    if(t_3) {
                        return;
                    }
                }
                break;
            case 14:
                as = 16;
                return;
            case 18:
                if(0 == tuto2) {
                    tuto2 = 1;
                    y(14);
                    return;
                }

                if(1 == tuto2) {
                    as = 19;
                    y(8);
                    tuto2 = 0;
                }
                break;
            case 19:
                as = 20;
                y(9);
                o_2 = 1;
                O = 2;
                q_2 = 2;
                return;
            case 20:
                if(2 == tuto2) {
                    y(10);
                    tuto2 = 3;
                } else if(3 == tuto2) {
                    return;
                }
                break;
            case 26:
                as = 27;
                y(12);
                return;
            case 27:
                as = 28;
                y(13);
                return;
            case 28:
                as = 29;
                tuto_delay = 6;
            }

            return;
        case -4:
        case 54:
            // Key '6' or -4 only leaves step 20, jumping to step 25 and clearing tuto2.
            if(as == 20) {
                tuto2 = 0;
                as = 25;
                g((byte)1);
            }

            return;
        case -3:
        case 52:
            return;
        case -2:
        case 56:
            if(as == 0) {
                y();
                return;
            }
            return;
        case -1:
        case 50:
            if(as == 0) {
                y();
                return;
            }
            return;
        case 53:
            switch(as) {
            case 2:
                if(tuto2 == 2) {
                    b(1);
                }
                if(z_3) {
                    as = 3;
                    z_3 = false;
                }
                break;
            case 17:
                if(z_3) {
                    as = 18;
                    y(7);
                    z_3 = false;
                }
            }
            return;
        case 57:
            switch(as) {
            // Key '9' at step 4 advances to step 5. It falls into the default case, which does
            // nothing more.
            case 4:
                this.f((byte)2);
                as = 5;
            default:
                break;
            }
        }

    }

    private void R() {
        this.g.setColor(0, 0, 0);
        this.g.fillRect(0, 0, this.g_6, this.f_5);
    }

    private void S() {
        // 16777215 is 0xFFFFFF, white.
        this.g.setColor(16777215);
        this.g.fillRect(0, 0, this.g_6, this.f_5);
    }

    private void a(Image image, int x, int y, int anchor) {
        if(image != null) {
            this.g.drawImage(image, x, y, anchor);
        }
    }

    /**
     * Anchor 20 is TOP | LEFT (16 + 4). A null image draws nothing.
     */
    private void a(Image image, int x, int y) {
        if(image != null) {
            this.g.drawImage(image, x, y, 20);
        }
    }

    private void T() {
        int[][] spriteSizes = new int[][]{{52, 236}, {52, 193}, {67, 192}, {53, 356}, {62, 109}, {120, 91}, {126, 101}, {45, 323}, {45, 329}, {47, 294}, {36, 168}, {46, 163}, {66, 157}};
        int[][] offsets = new int[][]{{34, 53}, {30, 152}, {30, 148}, {30, 65}, {30, 50}, {30, 43}, {30, 43}, {30, 50}, {30, 65}, {30, 148}, {30, 152}, {34, 53}};
        this.g.setColor(255, 255, 255);
        this.g.fillRect(0, 0, this.aG_2, 304);
        int xOffset = 0;
        int cumulativeWidth = 0;
        int yOffset = 0;
        if(this.aA != null) {
            for(int i = 0; i < 13; ++i) {
                switch(i) {
                case 0:
                    yOffset = 228;
                    break;
                case 1:
                    yOffset = 230;
                    break;
                case 2:
                    yOffset = 231;
                    break;
                case 3:
                    yOffset = 254;
                    break;
                case 4:
                    yOffset = 503;
                    break;
                case 5:
                    yOffset = 520;
                    break;
                case 6:
                    yOffset = 510;
                    break;
                case 7:
                    yOffset = 286;
                    break;
                case 8:
                    yOffset = 266;
                    break;
                case 9:
                    yOffset = 255;
                    break;
                case 10:
                    yOffset = 255;
                    break;
                case 11:
                    yOffset = 259;
                    break;
                case 12:
                    yOffset = 367;
                }

                if(this.aA[i] == null) {
                    // A null strip image triggers a reload into aA before it is drawn. aA must
                    // hold at least 13 entries.
                    this.a("/gbg0", this.aA);
                }

                // The 13 strips are laid side by side using the first column of spriteSizes: 52 +
                // 52 + 67 + ... + 66 = 817 pixels in all, shifted left by aI_2. The second column
                // is never read.
                this.a(this.aA[i], -this.aI_2 + this.M + cumulativeWidth, this.N + yOffset);
                cumulativeWidth += spriteSizes[i][0];
            }
        }

        xOffset = 0;

        // The 15 steps mix 12 border images with 3 white gaps. The widths are 34 + 10 * 30 + 34 =
        // 368 from offsets plus 54 + 231 + 54 from the gaps, 707 in total.
        for(int i = 0; i < 15; ++i) {
            switch(i) {
            case 0:
                this.a(this.o_4[0], this.M + xOffset, this.N + 385);
                xOffset += offsets[0][0];
                break;
            case 1:
                this.g.setColor(16777215);
                this.g.fillRect(this.M + xOffset, this.N + 422, 54, 16);
                xOffset += 54;
                break;
            case 2:
                this.a(this.o_4[1], this.M + xOffset, this.N + 422);
                xOffset += offsets[1][0];
                break;
            case 3:
                this.a(this.o_4[2], this.M + xOffset, this.N + 461);
                xOffset += offsets[2][0];
                break;
            case 4:
                this.a(this.o_4[3], this.M + xOffset, this.N + 563);
                xOffset += offsets[3][0];
                break;
            case 5:
                this.a(this.o_4[4], this.M + xOffset, this.N + 590);
                xOffset += offsets[4][0];
                break;
            case 6:
                this.a(this.o_4[5], this.M + xOffset, this.N + 604);
                xOffset += offsets[5][0];
                break;
            case 7:
                this.g.setColor(16777215);
                this.g.fillRect(this.M + xOffset, this.N + 610, 231, 37);
                xOffset += 231;
                break;
            case 8:
                this.a(this.o_4[6], this.M + xOffset, this.N + 604);
                xOffset += offsets[6][0];
                break;
            case 9:
                this.a(this.o_4[7], this.M + xOffset, this.N + 590);
                xOffset += offsets[7][0];
                break;
            case 10:
                this.a(this.o_4[8], this.M + xOffset, this.N + 563);
                xOffset += offsets[8][0];
                break;
            case 11:
                this.a(this.o_4[9], this.M + xOffset, this.N + 461);
                xOffset += offsets[9][0];
                break;
            case 12:
                this.a(this.o_4[10], this.M + xOffset, this.N + 422);
                xOffset += offsets[10][0];
                break;
            case 13:
                this.g.setColor(16777215);
                this.g.fillRect(this.M + xOffset, this.N + 422, 54, 16);
                xOffset += 54;
                break;
            case 14:
                this.a(this.o_4[11], this.M + xOffset, this.N + 385);
                xOffset += offsets[11][0];
            }
        }

        // These black fills step down along the border and cover everything below it. Every
        // rectangle ends at N + 700, for example 438 + 262 and 574 + 126. Together they span x 0
        // to 619 + 88 = 707, the same width as the border row above.
        this.g.setColor(0);
        this.g.fillRect(this.M, this.N + 438, 88, 262);
        this.g.fillRect(this.M + 88, this.N + 574, 30, 126);
        this.g.fillRect(this.M + 118, this.N + 609, 30, 91);
        this.g.fillRect(this.M + 148, this.N + 628, 30, 72);
        this.g.fillRect(this.M + 178, this.N + 640, 30, 60);
        this.g.fillRect(this.M + 208, this.N + 647, 291, 53);
        this.g.fillRect(this.M + 499, this.N + 640, 30, 60);
        this.g.fillRect(this.M + 529, this.N + 628, 30, 72);
        this.g.fillRect(this.M + 559, this.N + 609, 30, 91);
        this.g.fillRect(this.M + 589, this.N + 574, 30, 126);
        this.g.fillRect(this.M + 619, this.N + 438, 88, 262);
        // These 1-pixel lines sit on the top edge of each white gap, at y 422 and 610.
        this.g.fillRect(this.M + 34, this.N + 422, 54, 1);
        this.g.fillRect(this.M + 238, this.N + 610, 231, 1);
        this.g.fillRect(this.M + 619, this.N + 422, 54, 1);
    }

    private void U() {
        Image partImage = null;
        // The right edge of aX[0] lands at x 239. Subtraction binds tighter than the shift, so y
        // is ((320 - height) >> 2) + 45; a height of 80 gives 60 + 45 = 105.
        this.g.drawImage(this.aX[0], 239 - this.aX[0].getWidth(), (320 - this.aX[0].getHeight() >> 2) + 25 + 10 + 10, 0);
        switch (o_2) {
            case -1:
                partImage = a_9(d_2[0][0]);
                if(Mirror) {
                    // Transform 2 is the MIDP Sprite.TRANS_MIRROR value, so the image is flipped
                    // left to right at the same anchor point.
                    g.drawRegion(partImage, 0, 0, partImage.getWidth(), partImage.getHeight(), 2, E, F, 20);
                    return;
                } else {
                    a(partImage, E, F);
                    return;
                }

            case 0:
                partImage = a_9(d_2[P][O]);
                if(Mirror) {
                    g.drawRegion(partImage, 0, 0, partImage.getWidth(), partImage.getHeight(), 2, E, F, 20);
                    return;
                } else {
                    a(partImage, E, F);
                    return;
                }
            case 1:
                partImage = a_9(d_3[O + q_2 * 9]);
                if(Mirror) {
                    g.drawRegion(partImage, 0, 0, partImage.getWidth(), partImage.getHeight(), 2, E, F, 20);
                    return;
                } else {
                    a(partImage, E, F);
                    return;
                }
            case 2:
                partImage = a_9(0);
                if(Mirror) {
                    g.drawRegion(partImage, 0, 0, partImage.getWidth(), partImage.getHeight(), 2, E, F, 20);
                    return;
                } else {
                    a(partImage, E, F);
                    return;
                }
            case 3:
                partImage = a_9(O);
                if(Mirror) {
                    g.drawRegion(partImage, 0, 0, partImage.getWidth(), partImage.getHeight(), 2, E, F, 20);
                    return;
                } else {
                    a(partImage, E, F);
                    return;
                }
            case 4:
                partImage = a_9(O);
                if(Mirror) {
                    g.drawRegion(partImage, 0, 0, partImage.getWidth(), partImage.getHeight(), 2, E, F, 20);
                    return;
                } else {
                    a(partImage, E, F);
                    return;
                }
            case 5:
                partImage = a_9(e[O]);
                if(Mirror) {
                    g.drawRegion(partImage, 0, 0, partImage.getWidth(), partImage.getHeight(), 2, E, F, 20);
                    return;
                } else {
                    a(partImage, E, F);
                    return;
                }
            case 6:
                int direction = 1;
                int xOffset = 0;
                int yAdjust = 0;
                int totalHeight = 0;
                int i = 0;
                int frameOffsetX = 0;
                int buInoX = 0;
                // The ac_2[18] image is drawn before the parts, so the parts overlap it. Its x
                // depends on j_2().
                if (r_2 == 22 && O >= 4 && O <= 20) {
                    if (this.j_2()) {
                        this.a(this.ac_2[18], -18 - u - 11, 266 - v - 2);
                    } else {
                        this.a(this.ac_2[18], 429 - u - 11, 266 - v - 2);
                    }
                }

                int j;
                // Each of the c_5[r_2] parts takes its image from c_6[r_2] at O + f_2[6][r_2] * j,
                // so f_2[6][r_2] is the index stride between parts of one frame.
                for (j = 0; j < c_5[r_2]; ++j) {
                    partImage = a_9(c_6[r_2][O + f_2[6][r_2] * j]);
                    // direction is declared outside the loop, so once it turns -1 it stays -1 for
                    // every later part. xOffset is only recomputed for non-null parts, so a null
                    // part keeps the previous value.
                    if (this.j_2() && j != 0) {
                        direction = -1;
                        if (partImage != null) {
                            buInoX = partImage.getWidth();
                            xOffset = b_7[r_2][c_6[r_2][O]] - buInoX;
                        }
                    }

                    int finalX;
                    int finalY;
                    if (j == 0) {
                        finalX = E;
                        finalY = F;
                    } else {
                        // Part j's offset is the pair in row O + f_2[6][r_2] * (j - 1) of
                        // c_4[r_2], the same stride as the parts' images in c_6[r_2].
                        finalX = E + c_4[r_2][O + f_2[6][r_2] * (j - 1)][0] * direction + xOffset;
                        finalY = F + c_4[r_2][O + f_2[6][r_2] * (j - 1)][1];
                    }

                    // Only case 6 skips null parts. The other cases read partImage's size directly
                    // whenever Mirror is set.
                    if (partImage != null) {
                        if (Mirror) {
                            g.drawRegion(partImage, 0, 0, partImage.getWidth(), partImage.getHeight(), 2, finalX, finalY, 20);
                        } else {
                            a(partImage, finalX, finalY);
                        }
                    }
                }
                break;
            case 7:
                this.g.setColor(255, 255, 255);
                partImage = a_9(e[0]);
                if (Mirror) {
                    g.drawRegion(partImage, 0, 0, partImage.getWidth(), partImage.getHeight(), 2, E, F, 20);
                    return;
                } else {
                    a(partImage, E, F);
                    return;
                }
            case 8:
                this.g.setColor(255, 255, 255);
                partImage = a_9(e[0]);
                if (Mirror) {
                    g.drawRegion(partImage, 0, 0, partImage.getWidth(), partImage.getHeight(), 2, E, F, 20);
                    return;
                } else {
                    a(partImage, E, F);
                    return;
                }
        }
    }

    private void b(Image image, int rect, int anchor) {
        this.g.setColor(16777215);
        // drawRect outlines a 28-by-28 box, since width 27 covers pixels 22 through 49. It starts
        // one pixel above anchor.
        this.g.drawRect(22, anchor - 1, 27, 27);
        this.a(image, 22 + a_8(27, image.getWidth()) / 2, anchor + a_8(27, image.getHeight()) / 2);
    }

    private void m(int y) {
        // Anchor 17 is HCENTER | TOP (1 + 16), so the image is centred on x 120. m and n draw the
        // same thing.
        this.a(this.bi[0], 120, y + 213, 17);
    }

    private void n(int y) {
        this.a(this.bi[0], 120, y + 213, 17);
    }



    private void V() {
        // Load logo images on first use
        if (g_9 == null) {
            g_9 = new Image[2];
        }
        for (int i = 0; i < 2; i++) {
            if (g_9[i] == null) {
                g_9[i] = a("/logo" + i + ".png");
            }
        }

        S();

        // Update intro step
        i_2++;

        // Cap the intro step
        if (i_2 >= 41) {
            i_2 = 41;
        }
        switch (i_2) {
            case 0:
                return;
            case 1:
                // Steps 1 to 7 slide f_8[0] left from x 186 to 16, and c() frames it at each
                // position.
                c(f_8[0], 186, 0);
                return;
            case 2:
                c(f_8[0], 129, 0);
                return;
            case 3:
                c(f_8[0], 73, 0);
                return;
            case 4:
                c(f_8[0], 59, 0);
                return;
            case 5:
                c(f_8[0], 44, 0);
                return;
            case 6:
                c(f_8[0], 30, 0);
                return;
            case 7:
                c(f_8[0], 16, 0);
                return;
            case 8:
                c(f_8[1], 11, 0);
                return;
            case 9:
                c(f_8[1], 10, 0);
                c(f_8[2], -a_8(f_8[2].getWidth(), 7), 164);
                return;
            case 10:
                c(f_8[1], 7, 0);
                c(f_8[2], -a_8(f_8[2].getWidth(), 63), 164);
                return;
            case 11:
                c(f_8[1], 5, 0);
                c(f_8[2], -a_8(f_8[2].getWidth(), 119), 164);
                return;
            case 12:
                c(f_8[1], 2, 0);
                c(f_8[2], -a_8(f_8[2].getWidth(), 175), 164);
                return;
            case 13:
                c(f_8[1], -a_8(f_8[1].getWidth(), 223), 0);
                c(f_8[2], 29, 164);
                return;

            case 14:
                c(f_8[1], -a_8(f_8[1].getWidth(), 223), 0);
                c(f_8[2], 31, 164);
                return;
            case 15:
                c(f_8[1], -a_8(f_8[1].getWidth(), 223), 0);
                c(f_8[3], 33, 164);
                return;
            case 16:
                c(f_8[1], -a_8(f_8[1].getWidth(), 221), 0);
                c(f_8[3], 35, 164);
                c(f_8[4], 167, 88);
                return;
            case 17:
                c(f_8[1], -a_8(f_8[1].getWidth(), 219), 0);
                c(f_8[3], 34, 164);
                c(f_8[4], 97, 88);
                return;

            case 18:
                // From here f_8[1] rises 15 px per step while f_8[3] sinks 15 px, so the two move
                // apart vertically.
                c(f_8[1], -a_8(f_8[1].getWidth(), 217), -15);
                c(f_8[3], 45, 179);
                c(f_8[4], 7, 88);
                return;
            case 19:
                c(f_8[1], -a_8(f_8[1].getWidth(), 217), -30);
                c(f_8[3], 45, 194);
                c(f_8[4], 0, 88);
                return;
            case 20:
                c(f_8[1], -a_8(f_8[1].getWidth(), 217), -45);
                c(f_8[3], 45, 209);
                c(f_8[4], -(f_8[4].getWidth() - 231), 88);
                return;
            case 21:
                c(f_8[1], -a_8(f_8[1].getWidth(), 217), -60);
                c(f_8[3], 45, 224);
                c(f_8[4], -a_8(f_8[4].getWidth(), 225), 88);
                return;
            case 22:
                c(f_8[1], -a_8(f_8[1].getWidth(), 217), -75);
                c(f_8[3], 45, 239);
                c(f_8[4], -a_8(f_8[4].getWidth(), 152), 88);
                return;

            case 23:
                c(f_8[1], -a_8(f_8[1].getWidth(), 217), -a_8(f_8[1].getHeight(), 1));
                c(f_8[3], 45, 305);
                c(f_8[4], -a_8(f_8[4].getWidth(), 83), 107);
                return;
            case 24:
                return;

            case 25:
                a(f_8[6], -(2*60), 120);
                return;
            case 26:
                a(f_8[6], -(120-40), 80);
                return;
            case 27:
                a(f_8[6], 0, 0);
                return;
            case 28:
                a(f_8[6], 0, 0);
                // f_8[5] slides in diagonally by 50 px per step. It starts 200 px left of and
                // below its resting place and reaches the bottom-right corner at step 32.
                a(f_8[5], g_6-f_8[5].getWidth()-200, f_5-f_8[5].getHeight()+200);
                return;
            case 29:
                a(f_8[6], 0, 0);
                a(f_8[5], g_6-f_8[5].getWidth()-150, f_5-f_8[5].getHeight()+150);
                return;
            case 30:
                a(f_8[6], 0, 0);
                a(f_8[5], g_6-f_8[5].getWidth()-100, f_5-f_8[5].getHeight()+100);
                return;
            case 31:
                a(f_8[6], 0, 0);
                a(f_8[5], g_6-f_8[5].getWidth()-50, f_5-f_8[5].getHeight()+50);
                return;
            case 32:
                a(f_8[6], 0, 0);
                a(f_8[5], g_6-f_8[5].getWidth(), f_5-f_8[5].getHeight());
                return;
            case 33:
            case 34:
            case 35:
                a(f_8[6], 0, 0);
                a(f_8[5], g_6-f_8[5].getWidth(), f_5-f_8[5].getHeight());
                // When k_2() is false, f_8[7] is drawn and the step ends. Otherwise the step shows
                // only the two images above.
                if(!k_2()) {
                    a(f_8[7], 1, 121);
                    return;
                }
                break;
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
                g.drawImage(g_9[1], 0, 0, 0);
                if(!k_2()) {
                    a(f_8[7], 0, 121);
                    a(f_8[8], 120, 120+11, 17);
                } else {
                    a(g_9[1], 1, 121);
                }

                a(f_8[7], 0, 281);
                if(h_4 < 5) {
                    a(bc[0], 120, 250, 17);
                }
                // g_9[0] sits 10 px from the right edge and 30 px above the bottom.
                a(g_9[0], (g_6-g_9[0].getWidth()-10), f_5-g_9[0].getHeight()-30);
                return;

            case 42:
                a(f_8[6], 0, 0);
                a(f_8[5], g_6-f_8[5].getWidth(), f_5-f_8[5].getHeight());
                g.setColor(0);
                g.fillRect(0, 120, g_6, 65);
                return;
            case 43:
                a(f_8[6], 0, 0);
                a(f_8[5], g_6-f_8[5].getWidth(), f_5-f_8[5].getHeight());
                g.setColor(0);
                g.fillRect(0, 120-14, g_6, 88);
                return;
            case 44:
            case 45:
                g.setColor(0);
                g.fillRect(0, 0, g_6, f_5);
                return;
            case 46:
                return;
            case 47:
                Z();
                e(200, 0);
                return;
            case 48:
                Z();
                e(100, 0);
                return;
            case 49:
                Z();
                e(0, 0);
                a(z_5, 0, 0);
                return;
            case 51:
                Z();
                ab();
                e(0, 0);
                a(z_5, 0, 0);
                return;
            case 52:
                Z();
                aa();
                ab();
                e(0, 0);
                a(z_5, 0, 0);
                return;
            case 53:
                W();
                break;
            default:
                break;
        }
    }


    private void c(Image image, int x, int y) {
        g.setColor(0);
        // drawRect covers width+1 by height+1 pixels, so starting one pixel up and left with size
        // plus one traces a 1-px black frame just outside the image. For a 50x20 image at (10,10)
        // the frame spans x 9..60 and y 9..30.
        g.drawRect(x-1, y-1, image.getWidth()+1, image.getHeight()+1);
        a(image, x, y);
    }

    private void W() {
        ac();
        /* Handle menu navigation */
        if (gmgEnabled.equals("true")) {
            /* GMG */
            switch (e_6) {
                case 0:
                    t(62);
                    break;
                case 1:
                    t(90);
                    break;
                case 2:
                    t(118);
                    break;
                case 3:
                    t(142);
                    break;
                case 4:
                    t(168);
                    break;
                case 5:
                    t(194);
                    break;
                case 6:
                    t(218);
                    break;
                case 7:
                    t(244);
                    break;
                case 8:
                    t(270);
                    break;
                default:
                    break;
            }
        } else {
            /* GAME */
            switch (e_6) {
                // Indices follow the GMG list, where 3 is MORE GAMES. With that entry hidden, 3
                // has no row here and ITEM SHOP stays at index 4.
                case 0:
                    t(62);
                    break;
                case 1:
                    t(93);
                    break;
                case 2:
                    t(117);
                    break;
                case 4:
                    t(144);
                    break;
                case 5:
                    t(169);
                    break;
                case 6:
                    t(200);
                    break;
                case 7:
                    t(225);
                    break;
                case 8:
                    t(250);
                    break;
                default:
                    break;
            }
        }

        // Draw background
        a(z_5, 0, 0);

        /* Draw menu items */
        g.setFont(c_2);

        // b_12 selects the language: 0 picks the first text, 1 the second, and any other value the
        // third.
        g.setColor(0xf8f8ff);
        g.drawString(b_12 == 0 ? "CHALLENGE" : b_12 == 1 ? "D\u00c9FI" : "DESAF\u00cdO", g_6 / 2, 64, Graphics.HCENTER | Graphics.TOP);
        g.drawString(b_12 == 0 ? "QUICK START" : b_12 == 1 ? "JEU RAPIDE" : "INICIO RAPIDO", g_6 / 2, 93, Graphics.HCENTER | Graphics.TOP);
        g.drawString(b_12 == 0 ? "SKILL PRACTICE" : b_12 == 1 ? "  ENTRA\u00ceNEMENT TRICKS" : "PR\u00c1CT.DE HABILIDAD", g_6 / 2, 120, Graphics.HCENTER | Graphics.TOP);
        /* GAME & GMG */
        if (gmgEnabled.equals("false")) {
            g.drawString(b_12 == 0 ? "ITEM SHOP" : b_12 == 1 ? "BOUTIQUE" : "TIENDA", g_6 / 2, 145, Graphics.HCENTER | Graphics.TOP);
            g.drawString(b_12 == 0 ? "ARCHIVE" : b_12 == 1 ? "ARCHIVE" : "ARCHIVO", g_6 / 2, 174, Graphics.HCENTER | Graphics.TOP);
            g.drawString(b_12 == 0 ? "OPTIONS" : b_12 == 1 ? "OPTIONS" : "OPCI\u00d3N", g_6 / 2, 201, Graphics.HCENTER | Graphics.TOP);
            g.drawString(b_12 == 0 ? "HELP" : b_12 == 1 ? "AIDE" : "AYUDA", g_6 / 2, 225, Graphics.HCENTER | Graphics.TOP);
            g.drawString(b_12 == 0 ? "EXIT" : b_12 == 1 ? "QUITTER" : "SALIR", g_6 / 2, 250, Graphics.HCENTER | Graphics.TOP);
        } else {
            g.drawString(b_12 == 0 ? "MORE GAMES" : b_12 == 1 ? "PLUS DES JEUX" : "M\u00c1S JUEGOS", g_6 / 2, 144, Graphics.HCENTER | Graphics.TOP);
            g.drawString(b_12 == 0 ? "ITEM SHOP" : b_12 == 1 ? "BOUTIQUE" : "TIENDA", g_6 / 2, 170, Graphics.HCENTER | Graphics.TOP);
            g.drawString(b_12 == 0 ? "ARCHIVE" : b_12 == 1 ? "ARCHIVE" : "ARCHIVO", g_6 / 2, 194, Graphics.HCENTER | Graphics.TOP);
            g.drawString(b_12 == 0 ? "OPTIONS" : b_12 == 1 ? "OPTIONS" : "OPCI\u00d3N", g_6 / 2, 220, Graphics.HCENTER | Graphics.TOP);
            g.drawString(b_12 == 0 ? "HELP" : b_12 == 1 ? "AIDE" : "AYUDA", g_6 / 2, 244, Graphics.HCENTER | Graphics.TOP);
            g.drawString(b_12 == 0 ? "EXIT" : b_12 == 1 ? "QUITTER" : "SALIR", g_6 / 2, 270, Graphics.HCENTER | Graphics.TOP);
        }

        /* Handle popup */
        if (B_4) {
            /* Background */
            g.setColor(0);
            // The band covers rows 63..142. The two 3-px white lines at 63 and 140 sit inside its
            // top and bottom edges.
            g.fillRect(0, 63, g_6, 63 + 17);
            /* Lines */
            g.setColor(0xffffff);
            g.fillRect(0, 63, g_6, 3);
            g.fillRect(0, 63 + 77, g_6, 3);
            g.drawImage(aY[1], g_6 / 2, 73, Graphics.HCENTER | Graphics.TOP);
            if (C_4) {
                // Each button joins two 33-px slices of aY[4]. Columns 0..32 fill its left half,
                // and the second draw shifts the image so columns 167..199 fill the right half.
                // C_4 puts the button at x 54, otherwise at x 134.
                g.setClip(54, 103, 33, aY[4].getHeight());
                a(aY[4], 54, 103);
                g.setClip(87, 103, 33, aY[4].getHeight());
                a(aY[4], 54 - 134, 103);
            } else {
                g.setClip(134, 103, 33, aY[4].getHeight());
                a(aY[4], 134, 103);
                g.setClip(167, 103, 33, aY[4].getHeight());
                a(aY[4], 134 - 134, 103);
            }
            // The clip must be reset before anything else is drawn. It is restored to a fixed
            // 240x306 area, not to g_6 by f_5.
            g.setClip(0, 0, 240, 306);
            /* Text */
            g.drawImage(aY[2], 54 + 12, 108, 0);
            g.drawImage(aY[3], 148, 108, 0);
        }
    }

    /**
     * The seven bands are 14+14+40+104+40+14+14 = 240 px wide and symmetric about x 120. type is
     * not read.
     */
    private void d(int type, int y) {
        // Draw pillars
        g.setColor(85, 85, 85);
        g.fillRect(0, y, 14, 90);
        g.fillRect(226, y, 14, 90);
        g.setColor(60, 60, 60);
        g.fillRect(0 + 14, y, 14, 90);
        g.fillRect(212, y, 14, 90);
        g.setColor(38, 38, 38);
        g.fillRect(0 + 14*2, y, 40, 90);
        g.fillRect(172, y, 40, 90);
        g.setColor(0);
        g.fillRect(0 + 14*2 + 40, y, 104, 90);
    }

    private void a(Image image, int y) {
        int lastIndex = a_15.length - 1;
        // Update x positions of flags
        for (int i = 0; i < a_15.length; i++) {
            // Every flag moves 10 px per call and is drawn twice, at y+66 and mirrored at 228-y.
            a_15[i] += 10;

            a(image, a_15[i], y+66);
            a(image, a_15[i], 228-y);
        }
        // If last index is out of bounds
        if (a_15[lastIndex] >= g_6) {
            // Shift all items up
            for (int i = a_15.length - 1; i > 0; i--) {
                a_15[i] = a_15[i - 1];
            }
            // Update x position of first index
            a_15[0] = a_15[0] - image.getWidth() - 12;
        }
    }

    private void o(int trackNumber) {
        int y;
        switch (trackNumber) {

        case 1:
            y = 20;
            break;
        case 2:
            y = 40;
            break;
        case 3:
            y = 64;
            break;
        case 4:
            y = -27;
            break;
        case 5:
            y = -57;
            break;
        default:
            y = 0;
            break;
        }
        q(y);
        a(j_5[0], y);
    }

    private void p(int trackNumber) {
        int y;
        switch (trackNumber) {
        case 0:
            y = -57;
            break;
        case 1:
            y = -35;
            break;
        case 2:
            y = -15;
            break;
        case 3:
            y = 0;
            break;
        case 4:
            y = 12;
            break;
        case 5:
            y = 20;
            break;
        default:
            y = 0;
            break;
        }
        q(y);
    }

    /**
     * Two 90-px pillar blocks span y-90 to y+90 near the top, mirrored by two spanning f_5-90-y to
     * f_5-y+90 near the bottom. A larger y brings the two groups closer together.
     */
    private void q(int y) {
        d(0, y-90);
        d(0, y+0);
        d(0, f_5-90-y);
        d(0, f_5-y);
    }

    private void r(int index) {
        // Clear out previous layers
        S();

        if (index < 6) {
            // Draw background band
            a(h_7[index % 2], 0, 90);
            a(h_7[2], 100, 260 - 22);
            // Draw track
            o(0);
            return;
        }
        if (index < 9) {
            // Draw background band
            a(h_7[index % 2], 0, 90);
            // Indices 6, 7 and 8 move h_7[2] right to x 150, 200 and 250.
            a(h_7[2], 100 + 50 * (index - 5), 260 - 22);
            // Draw track
            o(0);
            return;
        }
        if (index < 15) {
            a(h_7[index % 2], 0, 90);
            a(h_7[2], 100, 260 - 22);

            // Indices 9 and 10 set the track offset to 20 and 40, and 11 to 14 hold it at 64.
            switch (index) {
            case 9:
                o(0 + 1);
                return;
            case 10:
                o(0 + 2);
                return;
            case 11:
            case 12:
            case 13:
            case 14:
                o(0 + 3);
                break;
            default:
                break;
            }
            return;
        }
        R();
        switch (index) {
        // Anchor 17 is HCENTER | TOP (1 | 16), so each image's top edge is centred on the given x.
        // Index 79 shows only e_9[1]. Every other index from 15 up adds e_9[0] below it.
        case 79:
            a(e_9[1], g_6 / 2, 69, 17);
            break;
        case 80:
            a(e_9[1], g_6 / 2, 69, 17);
            a(e_9[0], g_6 / 2, 179, 17);
            break;
        case 81:
            a(e_9[1], g_6 / 2, 69, 17);
            a(e_9[0], g_6 / 2, 179, 17);
            break;
        case 82:
            a(e_9[1], g_6 / 2, 69, 17);
            a(e_9[0], g_6 / 2, 179, 17);
            break;
        case 83:
            a(e_9[1], g_6 / 2, 69, 17);
            a(e_9[0], g_6 / 2, 179, 17);
            break;
        default:
            a(e_9[1], g_6 / 2, 69, 17);
            a(e_9[0], g_6 / 2, 179, 17);
            break;
        }

        a(d_10[0], 120, 200, Graphics.HCENTER | Graphics.TOP);
    }

    /**
     * Draws a downward arrowhead centred on x 188. Its rows are 11, 9, 7, 5, 3 and 1 px wide, with
     * the tip at (188,197).
     */
    private void b(int red, int green, int blue) {
        g.setColor(red, green, blue);

        g.fillRect(183, 191, 11, 2);
        g.fillRect(184, 193, 9, 1);
        g.fillRect(185, 194, 7, 1);
        g.fillRect(186, 195, 5, 1);
        g.fillRect(187, 196, 3, 1);
        g.fillRect(188, 197, 1, 1);
    }



	private void X() {
		// Time left is 90 minus at, floored at 0. For example, at = 85 gives 5, which falls in the
		// 1..10 window that draws the red warning strip below.
		int barLeft = 90 - at;
		if (barLeft < 0) {
			barLeft = 0;
		}
		if (o_2 != 7 && o_2 != 8) {
			int tw = ak_2[1].getWidth();
			int tx = g_6 / tw + 1;
			for (int i = 0; i < tx; i++) {
				a(ak_2[1], tw * i, f_5 - ak_2[1].getHeight());
			}
			// level bars, at most 10
			int[] barY = { 280, 280, 280, 280, 280, 280, 280, 277, 275, 270 };
			int[] barFrame = { 8, 8, 7, 6, 5, 4, 3, 2, 1, 0 };
			byte bars;
			// Capped at 10 because barY and barFrame have only ten entries; a larger k_2 would
			// index past them.
			if (k_2 > 10) {
				bars = 10;
			} else {
				bars = k_2;
			}
			g.setColor(0);
			for (int i = 0; i < 10; i++) {
				if (bars > i) {
					// Bar i goes at x = 142 + 9i, raised 30 from its table y. For example, i = 9
					// gives (223, 240) with frame 0.
					a(al_2[barFrame[i]], 142 + i * 9, barY[i] - 30);
				}
			}
			if (k_2 <= 4) {
				// At low levels, h_4 parity moves the icon one pixel back and forth, so it jitters
				// every other tick.
				if (h_4 % 2 == 0) {
					a(d_9, 187, 242);
				} else {
					a(d_9, 186, 242);
				}
			}
			// With g_7 == 2 only the background row and bars are drawn; the timer and counters are
			// skipped.
			if (g_7 == 2) {
				return;
			}
			if (c_11 == 18) {
				a(ao_2, 0, 11, 245, 2, 1);
				a(an_2[10], 65, 265);
			} else {
				if (j_3 != 0) {
					if (barLeft <= 10 && barLeft > 0) {
						g.setColor(0xff0000);
						g.fillRect(0, 220, 240, 12);
						a(av_2[1], 120, 220, 17);
					}
					a(ao_2, barLeft, 11, 245, 2, 1);
					a(an_2[10], 65, 265);
				} else {
					a(ao_2, 90, 11, 245, 2, 1);
					a(an_2[10], 65, 265);
				}
			}
			if (j_3 == 1) {
				if (c_11 == 18 || g_7 == 2) {
					a(an_2, 0, 85, 265, 2, 0x0);
				} else {
					// The counter steps 0, 5, ..., 55 and then wraps to 0, so 59 - b runs from 59
					// down to 4 and always fits the two digits drawn. hidenoty freezes the counter
					// but the value is still drawn.
					if (b < 54) {
						if (hidenoty == false) {
							b += 5;
						}
					} else {
						b = 0;
					}
					a(an_2, 59 - b, 85, 265, 2, 0x0);
				}
			} else {
				a(an_2, 0, 85, 265, 2, 0);
			}
			return;
		}
		// Only the modes where o_2 is 7 or 8 reach this layout.
		d(0, 0);
		d(0, f_5 - 90);
		if (!d_2() && j_3 != 3) {
			a(ak_2[0], 13, 9);
		} else {
			a(w_5, 3, 14);
			loadSkillTexts();
			g.setFont(c_2);
			g.setColor(0xf8f8ff);
			g.drawString(e_8[o_6[o]], 59, 14, 0);
		}
		if (d_2() || j_3 == 3) {
			// A cell value of -6 leaves that column blank, frame included.
			for (int col = 0; col < a_11[o].length; col++) {
				if (a_11[o][col] != -6) {

					a(ak_2[2], 9 + col * 27, 32);
					a(ap_2, a_11[o][col], 17 + col * 27, 37, 1, 2);
				}
			}
		}
		// -1 marks an empty digit slot
		for (int idx = 0; idx < c_7.length; idx++) {
			// Only filled slots get a frame, but each slot keeps its fixed 17 px position.
			if(c_7[idx]!=-1){
			a(ak_2[2], 9 + idx * 17, 257);
			a(ap_2, c_7[idx], 17 + idx * 17, 262, 1, 2);
			}
		}
		if (p_3) {
			a(ak_2[8], 120, 250);
		} else {
			// as values 13 to 15 always show 3 instead of r.
			if (as == 13 || as == 14 || as == 15) {
				a(ao_2, 3, 154, 241, 1, 1);
			} else {
				a(ao_2, r, 154, 241, 1, 1);
			}
			a(an_2[10], 177, 250);
			if (t == 0) {
				a(an_2, 0, 202, 250, 2, 0x0);
			} else {
				if (r == 0) {
					// The value only animates while q is 3..10 and r is 0. Each drawn frame lowers
					// q by one, so the animation stops once q reaches 2.
					if (q <= 10 && q > 2) {
						if (c < 54) {
							if (hidenoty == false) {
								c += 5;
							}
						} else {
							c = 0;
						}
						a(an_2, 59 - c, 202, 250, 2, 0x0);
						q--;
						if (q < 0) {
							q = 0;
						}
					} else {
						a(an_2, 0, 202, 250, 2, 0x0);
					}
				} else {
					if (o_2 == 8) {
						a(an_2, 0, 202, 250, 2, 0x0);
					} else if (j_3 == 3 || j_3 == 2) {
						a(an_2, 0, 202, 250, 2, 0x0);
					} else {
						if (d < 54) {
							if (hidenoty == false) {
								d += 5;
							}
						} else {
							d = 0;
						}
						a(an_2, 59 - d, 202, 250, 2, 0x0);
					}
				}
			}
		}
		a(ak_2[7], 0);
		// This overlay is suppressed whenever the z == 8 screen is drawn instead.
		if (o_2 == 8 && !p_3 && z != 8) {
			a(p_4[4], 42, 60);
		}
		if (z == 8) {
			ae();
		}
	}

	private void Y() {
		// Modes 7 and 8 and c_11 == 18 draw no top bar at all.
		if (o_2 == 7 || o_2 == 8 || c_11 == 18) {
			return;
		}
		if (g_7 == 1) {
			if (q_3) {
				c(1, 2, Z);
			} else {
				if (j_3 != 3) {
					if (j_3 == 2 || j_3 == 6) {
						c(2, 3, Z);
					} else {
						c(2, 3, Z);
					}
				} else {
					c(2, 3, Z);
				}
			}
			g.setColor(0x000000);
			// Six black lines with two white ones inside make an outlined slash between the two
			// numbers.
			g.drawLine(102, 15, 107, 4);
			g.drawLine(103, 15 + 1, 107 + 1, 4 - 1);
			g.drawLine(104, 15 + 1, 107 + 2, 4 - 1);
			g.drawLine(105, 15 + 1, 107 + 3, 4 - 1);
			g.drawLine(106, 15 + 1, 107 + 4, 4 - 1);
			g.drawLine(107, 15, 107 + 5, 4);
			g.setColor(0xffffff);
			g.drawLine(104, 15, 107 + 2, 4);
			g.drawLine(105, 15, 107 + 3, 4);
			// The looked-up value is doubled before drawing as three digits, so it must stay below
			// 500 to fit.
			a(aE, a_10[a_4()][x_2] << 1, 110, 2, 3, 3);
			return;
		}
		if (g_7 == 2) {
			a(aD[0], 4, 3);
			return;
		}
		c(144, 3, Z);
		int y = 0;
		// When k_2() holds, the number moves up 40 px, giving y = 49 instead of 89.
		if (k_2()) {
			y = -40;
		}
		if (g_7 == 0) {
			a(aC[1], 0, 2);
			a(aE, X, 94 + y - 5, 3, 4, 3);
		}
	}

	private void c(int l, int y, int index) {
		// The label comes first, with a four-digit value 60 px to its right at 7 px spacing.
		a(aC[0], l, y);
		a(aE, index, l + 60, y, 4, 3);
	}

	// draws the value as n digits, spaced according to order
	private void a(Image image[], int index, int x, int y, int n, int order) {
		// An order outside 0..5 leaves skip at 0, so every digit lands on the same spot.
		int skip = 0;
		switch (order) {
		case 0:
			skip = 15;
			break;
		case 1:
			skip = 35;
			break;
		case 2:
			skip = 14;
			break;
		case 3:
			skip = 8;
			break;
		case 4:
			skip = 7;
			break;
		case 5:
			skip = 5;
			break;
		}
		int offset = 0;
		int i = index;
		int DIV = 1;
		int len = n;
		int[] result = new int[len];

		// DIV starts at 10^(n-1). For example, n = 3 and index 245 give DIV = 100 and digits 2, 4,
		// 5.
		for (int u = 0; u < len - 1; u++) {
			DIV *= 10;
		}

		// If the value has more than n digits, the first quotient exceeds 9 and indexes past the
		// digit images. A negative value gives negative indexes.
		for (int u = 0; u < len; u++) {
			int k = i / DIV;
			int w = i % DIV;
			DIV = DIV / 10;
			i = w;
			result[u] = k;
		}

		int[] temp = result;
		for (int j = 0; j < n; j++) {
			if (j != 0) {
				offset += skip;
			}
			a(image[temp[j]], x + offset, y);
		}
	}

	private void Z() {
		int tw = m_4[0].getWidth();
		int th = m_4[0].getHeight();
		// Ceiling division, so a partial tile covers the edge. For example, width 240 with 50 px
		// tiles gives 5 columns.
		int tx = g_6 % tw != 0 ? g_6 / tw + 1 : g_6 / tw;
		int ty = f_5 % th != 0 ? f_5 / th + 1 : f_5 / th;
		for (int i = 0; i < ty; i++) {
			for (int j = 0; j < tx; j++) {
				a(m_4[0], j * tw, i * th);
			}
		}
	}

	private void e(int x, int y) {
		// The black fills go first so the frame images are drawn over them. The y argument is not
		// used.
		g.setColor(0x000000);
		g.fillRect(x + 5 + l_4[0].getWidth(), l_4[1].getHeight() + 25,
				137, l_4[2].getHeight() + 55);
		g.fillRect(x + n_4[0].getWidth() + n_4[1].getWidth(), f_5 - l_4[3].getHeight(),
				g_6 - (n_4[0].getWidth() + n_4[1].getWidth()), l_4[3].getHeight());

		a(l_4[0], x + 5, f_5 - l_4[0].getHeight());
		a(l_4[1], x + 5 + l_4[0].getWidth(), 25);
		a(l_4[2], x + g_6 - l_4[2].getWidth(), l_4[1].getHeight() + 25);
		a(l_4[3], x + 5 + l_4[0].getWidth(), f_5 - l_4[3].getHeight());
	}

	private void aa() {
		a(n_4[0], 0, f_5 - n_4[0].getHeight());
	}

	private void ab() {
		a(n_4[1], n_4[0].getWidth(), f_5 - n_4[1].getHeight());
	}

	private void ac() {
		Z();
		aa();
		ab();
		e(0, 0);
	}

	private void d(int x, int w, int unused) {
		// E_2 picks one of eight rows, 0..7. Any other value draws nothing here and in the sibling
		// helpers.
		switch (E_2) {
		case 0:
			g.fillRect(x + 104, 63, w + 45, 3);
			return;
		case 1:
			g.fillRect(x + 104, 92, w + 45, 3);
			return;
		case 2:
			g.fillRect(x + 104, 113, w + 45, 3);
			return;
		case 3:
			g.fillRect(x + 104, 142, w + 45, 3);
			return;
		case 4:
			g.fillRect(x + 104, 163, w + 45, 3);
			return;
		case 5:
			g.fillRect(x + 104, 192, w + 45, 3);
			return;
		case 6:
			g.fillRect(x + 104, 213, w + 45, 3);
			return;
		case 7:
			g.fillRect(x + 104, 242, w + 45, 3);
			return;
		}
	}

	private void a(int shift, int dx, boolean won, int unused) {
		switch (E_2) {
		case 0:
			a(dx + 149, 63, shift, i_2);
			if (won) {
				b(dx + 149, 63, shift, i_2);
			}
			return;
		case 1:
			a(dx + 149, 92, shift, i_2);
			if (won) {
				b(dx + 149, 92, shift, i_2);
			}
			return;
		case 2:
			a(dx + 149, 113, shift, i_2);
			if (won) {
				b(dx + 149, 113, shift, i_2);
			}
			return;
		case 3:
			a(dx + 149, 142, shift, i_2);
			if (won) {
				b(dx + 149, 142, shift, i_2);
			}
			return;
		case 4:
			a(dx + 149, 163, shift, i_2);
			if (won) {
				b(dx + 149, 163, shift, i_2);
			}
			return;
		case 5:
			a(dx + 149, 192, shift, i_2);
			if (won) {
				b(dx + 149, 192, shift, i_2);
			}
			return;
		case 6:
			a(dx + 149, 213, shift, i_2);
			if (won) {
				b(dx + 149, 213, shift, i_2);
			}
			return;
		case 7:
			a(dx + 149, 242, shift, i_2);
			if (won) {
				b(dx + 149, 242, shift, i_2);
			}
			return;
		}
	}

	private void f(int x, int unused) {
		switch (E_2) {
		case 0:
			g.fillRect(x + 146, 63, 3, 15);
			return;
		case 1:
			g.fillRect(x + 146, 75, 3, 20);
			return;
		case 2:
			g.fillRect(x + 146, 113, 3, 15);
			return;
		case 3:
			g.fillRect(x + 146, 125, 3, 20);
			return;
		case 4:
			g.fillRect(x + 146, 163, 3, 15);
			return;
		case 5:
			g.fillRect(x + 146, 175, 3, 20);
			return;
		case 6:
			g.fillRect(x + 146, 213, 3, 15);
			return;
		case 7:
			g.fillRect(x + 146, 225, 3, 20);
			return;
		}
	}

	private void e(int x, int w, int unused) {
		// Rows pair up at this stage: 0/1, 2/3, 4/5 and 6/7 each share one line.
		switch (E_2) {
		case 0:
		case 1:
			g.fillRect(x + 149, 75, w + 25, 3);
			return;
		case 2:
		case 3:
			g.fillRect(x + 149, 125, w + 25, 3);
			return;
		case 4:
		case 5:
			g.fillRect(x + 149, 175, w + 25, 3);
			return;
		case 6:
		case 7:
			g.fillRect(x + 149, 225, w + 25, 3);
			return;
		}
	}

	private void b(int shift, int dx, boolean won, int unused) {
		switch (E_2) {
		case 0:
			a(dx + 174, 75, shift, i_2);
			if (won) {
				b(dx + 174, 75, shift, i_2);
			}
			return;
		case 1:
			a(dx + 174, 75, shift, i_2);
			if (won) {
				b(dx + 174, 75, shift, i_2);
			}
			return;
		case 2:
			a(dx + 174, 125, shift, i_2);
			if (won) {
				b(dx + 174, 125, shift, i_2);
			}
			return;
		case 3:
			a(dx + 174, 125, shift, i_2);
			if (won) {
				b(dx + 174, 125, shift, i_2);
			}
			return;
		case 4:
			a(dx + 174, 175, shift, i_2);
			if (won) {
				b(dx + 174, 175, shift, i_2);
			}
			return;
		case 5:
			a(dx + 174, 175, shift, i_2);
			if (won) {
				b(dx + 174, 175, shift, i_2);
			}
			return;
		case 6:
			a(dx + 174, 225, shift, i_2);
			if (won) {
				b(dx + 174, 225, shift, i_2);
			}
			return;
		case 7:
			a(dx + 174, 225, shift, i_2);
			if (won) {
				b(dx + 174, 225, shift, i_2);
			}
			return;
		}
	}

	private void f(int x, int len, int unused) {
		switch (E_2) {
		case 0:
			if (len == 0) {
				g.fillRect(x + 174, 75, 3, 3);
			} else {
				g.fillRect(x + 174, 75, 3, 29);
			}
			return;
		case 1:
			if (len == 0) {
				g.fillRect(x + 174, 75, 3, 3);
			} else {
				g.fillRect(x + 174, 75, 3, 29);
			}
			return;
		case 2:
			if (len == 0) {
				g.fillRect(x + 174, 125, 3, 3);
			} else {
				g.fillRect(x + 174, 101, 3, 27);
			}
			return;
		case 3:
			if (len == 0) {
				g.fillRect(x + 174, 125, 3, 3);
			} else {
				g.fillRect(x + 174, 101, 3, 27);
			}
			return;
		case 4:
			if (len == 0) {
				g.fillRect(x + 174, 175, 3, 3);
			} else {
				g.fillRect(x + 174, 175, 3, 32);
			}
			return;
		case 5:
			if (len == 0) {
				g.fillRect(x + 174, 175, 3, 3);
			} else {
				g.fillRect(x + 174, 175, 3, 32);
			}
			return;
		case 6:
			if (len == 0) {
				g.fillRect(x + 174, 225, 3, 3);
			} else {
				g.fillRect(x + 174, 204, 3, 24);
			}
			return;
		case 7:
			if (len == 0) {
				g.fillRect(x + 174, 225, 3, 3);
			} else {
				g.fillRect(x + 174, 204, 3, 24);
			}
			return;
		}
	}

	private void g(int x, int w, int unused) {
		// Here the rows merge into two groups, 0..3 at y 101 and 4..7 at y 204.
		switch (E_2) {
		case 0:
			g.fillRect(x + 177, 101, w + 18, 3);
			return;
		case 1:
			g.fillRect(x + 177, 101, w + 18, 3);
			return;
		case 2:
			g.fillRect(x + 177, 101, w + 18, 3);
			return;
		case 3:
			g.fillRect(x + 177, 101, w + 18, 3);
			return;
		case 4:
			g.fillRect(x + 177, 204, w + 18, 3);
			return;
		case 5:
			g.fillRect(x + 177, 204, w + 18, 3);
			return;
		case 6:
			g.fillRect(x + 177, 204, w + 18, 3);
			return;
		case 7:
			g.fillRect(x + 177, 204, w + 18, 3);
			return;
		}
	}

	private void h(int shift, int dx, int unused) {
		switch (E_2) {
		case 0:
			a(dx + 195, 101, shift, i_2);
			return;
		case 1:
			a(dx + 195, 101, shift, i_2);
			return;
		case 2:
			a(dx + 195, 101, shift, i_2);
			return;
		case 3:
			a(dx + 195, 101, shift, i_2);
			return;
		case 4:
			a(dx + 195, 204, shift, i_2);
			return;
		case 5:
			a(dx + 195, 204, shift, i_2);
			return;
		case 6:
			a(dx + 195, 204, shift, i_2);
			return;
		case 7:
			a(dx + 195, 204, shift, i_2);
			return;
		}
	}

	private void g(int x, int unused) {
		switch (E_2) {
		case 0:
			g.fillRect(x + 195, 101, 3, 53);
			return;
		case 1:
			g.fillRect(x + 195, 101, 3, 53);
			return;
		case 2:
			g.fillRect(x + 195, 101, 3, 53);
			return;
		case 3:
			g.fillRect(x + 195, 101, 3, 53);
			return;
		case 4:
			g.fillRect(x + 195, 151, 3, 56);
			return;
		case 5:
			g.fillRect(x + 195, 151, 3, 56);
			return;
		case 6:
			g.fillRect(x + 195, 151, 3, 56);
			return;
		case 7:
			g.fillRect(x + 195, 151, 3, 56);
			return;
		}
	}

	private void a(int shift, boolean won, int unused) {
		// Every row 0..7 draws at the same final spot; E_2 only gates whether anything is drawn.
		switch (E_2) {
		case 0:
			a(195, 152, shift, i_2);
			if (won) {
				b(195, 152 - 21, shift, i_2);
			}
			return;
		case 1:
			a(195, 152, shift, i_2);
			if (won) {
				b(195, 152 - 21, shift, i_2);
			}
			return;
		case 2:
			a(195, 152, shift, i_2);
			if (won) {
				b(195, 152 - 21, shift, i_2);
			}
			return;
		case 3:
			a(195, 152, shift, i_2);
			if (won) {
				b(195, 152 - 21, shift, i_2);
			}
			return;
		case 4:
			a(195, 152, shift, i_2);
			if (won) {
				b(195, 152 - 21, shift, i_2);
			}
			return;
		case 5:
			a(195, 152, shift, i_2);
			if (won) {
				b(195, 152 - 21, shift, i_2);
			}
			return;
		case 6:
			a(195, 152, shift, i_2);
			if (won) {
				b(195, 152 - 21, shift, i_2);
			}
			return;
		case 7:
			a(195, 152, shift, i_2);
			if (won) {
				b(195, 152 - 21, shift, i_2);
			}
			return;
		}
	}

	// player label with a small arrow that bobs on odd ticks
	private void a(int x, int y, int shift, int tick) {
		// Anchor 17 is HCENTER | TOP. A negative odd tick gives -1 from %, so it never bobs.
		int bob = 0;
		if (tick % 2 == 1) {
			bob = -3;
		}
		g.setColor(0xfe020b);
		g.fillRect(x + shift - 6 - 10, y - 16 - 6, 45, 16);
		g.setFont(c_2);
		g.setColor(0xf8f8ff);
		// b_12 of 0 gives English and 1 gives French; any other value gives Spanish.
		g.drawString((b_12 == 0) ? "You" : ((b_12 == 1) ? "Vous" : "TÚ"), x - 5 + shift - 6 + 10 + 5, y - 17 - 6, 17);

		g.setColor(0xfe020b);
		// Rows of width 12, 10, ..., 2 stack into a downward-pointing triangle.
		g.fillRect(x + shift - 6, y + bob - 6, 12, 1);
		g.fillRect(x + shift - 6 + 1, y + bob - 6 + 1, 10, 1);
		g.fillRect(x + shift - 6 + 2, y + bob - 6 + 2, 8, 1);
		g.fillRect(x + shift - 6 + 3, y + bob - 6 + 3, 6, 1);
		g.fillRect(x + shift - 6 + 4, y + bob - 6 + 4, 4, 1);
		g.fillRect(x + shift - 6 + 5, y + bob - 6 + 5, 2, 1);
	}

	// blinking "won" text, shown on even ticks
	private void b(int x, int y, int shift, int tick) {
		// The text shows on even ticks while the arrow bobs on odd ones, so the two alternate.
		if (tick % 2 == 0) {
			g.setColor(0xfe020b);
			g.setFont(c_2);
			g.drawString((b_12 == 0) ? "You Won" : ((b_12 == 1) ? "vous avez gagné" : "usted ganó"), x + shift - 28, y, 17);
		}
	}



    private void ad() {
        // The judgement label is drawn only while y is non-negative, g_2() is false and z is not
        // 8.
        if(this.y >= 0 && !this.g_2() && this.z != 8) {
            this.ae();
        }
    }

    private void ae() {
        // When y is 4, the label anchor G/H is recomputed. If m_2 or o_2 is 4, G moves 20px left.
        // For example, E 100 and I 30 give G 130, or 110.
        if(this.y == 4) {
            if(this.m_2 == 4 || this.o_2 == 4) {
                this.G = this.E + this.I - 20;
            } else {
                this.G = this.E + this.I;
            }

            this.H = this.F + this.J / 2;
        }

        this.g.setFont(this.b_2);
        this.g.setColor(255, 0, 0);
        // Each drawString uses anchor 17 (HCENTER|TOP), so the label is centred on g_6/2.
        if(this.b_12 == 0) {
            if(this.z == 8) {
                this.g.setFont(this.b_2);
                this.g.setColor(255, 0, 0);
                this.g.drawString(judgeEN[this.z], this.g_6 / 2, 85, 17);
            } else {
                this.g.setFont(this.b_2);
                this.g.setColor(255, 0, 0);
                this.g.drawString(judgeEN[this.z], this.g_6 / 2, 75, 17);
            }
        } else if(this.b_12 == 1) {
            if(this.z == 8) {
                this.g.setFont(this.b_2);
                this.g.setColor(255, 0, 0);
                this.g.drawString(judgeFR[this.z], this.g_6 / 2, 85, 17);
            } else {
                this.g.setFont(this.b_2);
                this.g.setColor(255, 0, 0);
                this.g.drawString(judgeFR[this.z], this.g_6 / 2, 75, 17);
            }
        } else if(this.z == 8) {
            this.g.setFont(this.b_2);
            this.g.setColor(255, 0, 0);
            this.g.drawString(judgeES[this.z], this.g_6 / 2, 85, 17);
        } else {
            this.g.setFont(this.b_2);
            this.g.setColor(255, 0, 0);
            this.g.drawString(judgeES[this.z], this.g_6 / 2, 75, 17);
        }

        // The sign of A picks the icon: aI[0] for positive, aI[1] for negative. The number drawn
        // beside it is always the magnitude.
        if(this.y > 2 && this.A != 0) {
            if(this.A > 0) {
                this.a(this.aI[0], this.G, this.H - 12);
            } else {
                this.a(this.aI[1], this.G, this.H - 12);
            }

            this.a(this.aH, Math.abs(this.A), this.G + 17, this.H - 12, XSportsCvs.a_6(Math.abs(this.A)), 2);
        }

    }

    public void drawkeypad() {
        this.g.setColor(0xffffff);
        // White 123x124 panel inside a 2px border running from (3,158) to (130,286).
        this.g.fillRect(5, 160, 123, 124);
        this.g.setColor(0x494955);
        this.g.fillRect(3, 158, 2, 128);
        this.g.fillRect(3, 158, 127, 2);
        this.g.fillRect(128, 158, 2, 128);
        this.g.fillRect(3, 284, 127, 2);
        this.g.fillRect(29, 185, 2, 74);
        this.g.fillRect(101, 185, 2, 74);
        // Grid lines at x 32/54/75/98 and y 188/210/232/254 form a 3x3 block of cells. The
        // tutorial highlights at (76,232) and (76,210) cover the right-hand cells of the bottom
        // and middle rows.
        this.g.fillRect(32, 188, 2, 68);
        this.g.fillRect(54, 188, 2, 68);
        this.g.fillRect(75, 188, 2, 68);
        this.g.fillRect(98, 188, 2, 68);
        this.g.fillRect(32, 188, 68, 2);
        this.g.fillRect(32, 210, 68, 2);
        this.g.fillRect(32, 232, 68, 2);
        this.g.fillRect(32, 254, 68, 2);
        this.g.fillRect(29, 185, 74, 2);
        this.g.fillRect(29, 257, 74, 2);
        this.a(this.aG[0], 66, 185, 33);
        this.a(this.aG[1], 66, 259, 17);
        this.a(this.aG[7], 103, 222, 6);
        this.a(this.aG[3], 29, 222, 10);
    }

    public void tutoMassageBox() {
        this.g.setColor(0, 0, 0);
        // The white fill is inset 3px at the left, top and right and 2px at the bottom, which
        // leaves a black frame.
        this.g.fillRect(10, 0, 220, 120);
        this.g.setColor(0xffffff);
        this.g.fillRect(13, 3, 214, 115);
    }

    public void tutoOkButton() {
        this.g.setColor(0, 0, 0);
        this.g.fillRect(22, 108, 192, 29);
        this.g.setFont(this.c_2);
        this.g.setColor(0xf8f8ff);
        this.g.drawString((this.b_12 == 0)?"PRESS OK BUTTON":((this.b_12 == 1)?"APPUYEZ SUR OK":"PULSA EL BOT\u00d3N OK"), 120, 111, 17);
    }

    public void tutoGoodPrt() {
        this.g.setColor(36, 36, 85);
        this.g.fillRect(0, 28, 240, 4);
        this.g.fillRect(0, 68, 240, 4);
        this.g.setColor(73, 73, 170);
        // Two 4px dark stripes (rows 28 and 68) frame a 36px band starting at row 32.
        this.g.fillRect(0, 32, 240, 36);
        this.g.setFont(this.c_2);
        this.g.setColor(0xf8f8ff);
        // French and Spanish both show "BIEN!".
        this.g.drawString((this.b_12 == 0)?"GOOD!":"BIEN!", 120, 36, 17);
    }

    public void drawNextPage() {
        this.t(264);
        this.bt();
        this.a(this.bu[0], 120, 265, 17);
    }

    private void af() {
        // Tutorial screen state machine keyed on as, with tuto2 as a sub-step inside some states.
        // Values with no case draw nothing here.
        switch(this.as) {
        case 0: {
            this.ac();
            this.a(this.z_5, 0, 0);
            this.g.setFont(this.c_2);
            this.g.setColor(0xf8f8ff);
            this.g.drawString((this.b_12 == 0)?"  DO YOU WANT TO TRY":((this.b_12 == 1)?" VOULEZ-VOUS ESSAYER":"\u00bfQUIERES PROBAR UN"), 120, 97, 17);
            this.g.drawString((this.b_12 == 0)?"A TUTORIAL GAME?":((this.b_12 == 1)?" UN JEU DIDACTICIEL?":"TUTORIAL?"), 120, 117, 17);
            // The highlight row follows the first set flag, b_9[0] then b_9[1]. When neither is
            // set, the highlight goes to row 246, which has no text on this screen.
            if(this.b_9[0]) {
                this.t(172);
            } else if(this.b_9[1]) {
                this.t(209);
            } else {
                this.t(246);
            }

            this.g.setFont(this.c_2);
            this.g.setColor(0xf8f8ff);
            this.g.drawString((this.b_12 == 0)?"YES TRY TUTORIAL":((this.b_12 == 1)?"ESSAYER DIDACTICIEL":"S\u00cd,PROBAR TUTORIAL"), 120, 172, 17);
            this.g.drawString((this.b_12 == 0)?"NO SKIP TUTORIAL":((this.b_12 == 1)?"PASSER DIDACTICIEL":"NO,SALTAR TUTORIAL"), 120, 209, 17);
            this.n(33);
            return;
        }
        case 1: {
            this.ac();
            this.a(this.z_5, 0, 0);
            this.g.setColor(0xffffff);
            this.a(this.B_5, 129, 108, 17);
            this.g.setColor(0, 0, 0);
            this.g.fillRect(37, 247, 169, 25);
            this.g.setFont(this.c_2);
            this.g.setColor(0xf8f8ff);
            this.g.drawString((this.b_12 == 0)?"PRESS OK BUTTON":((this.b_12 == 1)?"APPUYEZ SUR OK":"PULSA EL BOT\u00d3N OK"), 129, 250, 17);
            return;
        }
        case 2: {
            // The first frame of this step only draws, then moves on to sub-step 1.
            if(0 == this.tuto2) {
                this.I();
                this.tuto2 = 1;
                return;
            }

            if(1 == this.tuto2) {
                this.F();
                this.tutoMassageBox();
                this.g.setColor(0, 0, 0);
                this.a(this.B_5, 120, 16, 17);
                this.tutoOkButton();
                return;
            }

            if(2 == this.tuto2) {
                this.I();
                // "GOOD" appears once k_2 reaches 10. The step ends only when O is 5 and q_2 is 2,
                // which also sets o to 10.
                if(this.k_2 >= 10) {
                    this.tutoGoodPrt();
                    if(5 == this.O && 2 == this.q_2) {
                        this.tuto2 = 3;
                        this.o = 10;
                    }
                }

                return;
            }

            if(3 == this.tuto2) {
                this.F();
                this.tutoGoodPrt();
                this.tutoOkButton();
                return;
            }

            if(4 == this.tuto2) {
                this.F();
                this.tutoMassageBox();
                this.g.setColor(0, 0, 0);
                this.a(this.B_5, 120, 16, 17);
                this.tutoOkButton();
                return;
            }

            return;
        }
        case 3: {
            this.F();
            this.drawkeypad();
            this.tutoMassageBox();
            this.g.setColor(0, 0, 0);
            this.a(this.B_5, 120, 16, 17);
            // blink_flag runs 1,2,3,4,5,0, and the digits show while it is below 3. That is 3
            // frames out of every 6.
            this.blink_flag++;
            if(5 < this.blink_flag) {
                this.blink_flag = 0;
            }

            if(3 > this.blink_flag) {
                this.a(this.aH[1], 36, 188);
                this.a(this.aH[3], 79, 188);
                this.a(this.aH[7], 36, 231);
                this.a(this.aH[9], 79, 231);
            }

            this.tutoOkButton();
            return;
        }
        case 4: {
            this.F();
            this.drawkeypad();
            this.tutoMassageBox();
            this.g.setColor(0, 0, 0);
            this.a(this.B_5, 120, 16, 17);
            this.blink_flag++;
            if(5 < this.blink_flag) {
                this.blink_flag = 0;
            }

            if(3 > this.blink_flag) {
                this.g.setColor(0xff0000);
                this.g.fillRect(76, 232, 24, 24);
            }

            this.a(this.aH[1], 36, 188);
            this.a(this.aH[3], 79, 188);
            this.a(this.aH[7], 36, 231);
            this.a(this.aH[9], 79, 231);
            this.g.setColor(0, 0, 0);
            this.g.fillRect(32, 108, 175, 25);
            this.g.setFont(this.c_2);
            this.g.setColor(0xf8f8ff);
            this.g.drawString((this.b_12 == 0)?"PRESS THE 9 BUTTON":((this.b_12 == 1)?"APPUYEZ SUR 9":"PULSE EL BOTON 9"), 120, 111, 17);
            // Toggled on every frame spent in this state.
            this.tutopush_flag = !this.tutopush_flag;
            return;
        }
        case 5: {
            // Waits until o_2 is 1 and O is 8, then arms an 11-frame "GOOD" pause (delay 10
            // counting down to -1).
            if(this.o_2 == 1 && this.O == 8) {
                this.F();
                this.tuto_delay = 10;
                this.as = 6;
                return;
            }

            this.I();
            return;
        }
        case 6: {
            this.F();
            this.tutoGoodPrt();
            --this.tuto_delay;
            // Leaves once the delay goes below zero, so the frame that reaches 0 still shows
            // "GOOD".
            if(0 > this.tuto_delay) {
                this.as = 13;
                return;
            }

            return;
        }
        case 13: {
            if(this.o_2 == 7) {
                // z_3 stays set across frames.
                this.z_3 = true;
                this.F();
                this.X();
                this.tutoMassageBox();
                this.g.setColor(0, 0, 0);
                this.a(this.B_5, 120, 16, 17);
                this.tutoOkButton();
                return;
            }

            this.I();
            return;
        }
        case 14: {
            this.F();
            this.X();
            this.tutoMassageBox();
            this.g.setColor(0, 0, 0);
            this.a(this.B_5, 120, 16, 17);
            this.tutoOkButton();
            return;
        }
        case 16: {
            // p_3 chooses between two checks. With p_3 set, z_3 (set either here or on an earlier
            // frame) moves to state 17 and is cleared. Without it, z_3 records whether af is 1 or
            // 3 on this frame.
            if(this.p_3) {
                if(this.o_2 == 8) {
                    this.z_3 = true;
                    this.F();
                    this.X();
                }

                if(this.z_3) {
                    this.as = 17;
                    this.z_3 = false;
                }
            } else {
                if(this.af == 1 || this.af == 3) {
                    // d, o() and resetting o to 10 run on every frame where af is 1 or 3, not just
                    // once.
                    this.d((byte)7);
                    this.o();
                    this.o = 10;
                    this.z_3 = true;
                } else {
                    this.z_3 = false;
                }

                this.I();
                return;
            }

            return;
        }
        case 17: {
            if(1 == this.o_2) {
                this.F();
                this.as = 18;
                return;
            }

            this.I();
            this.tutoGoodPrt();
            return;
        }
        case 18: {
            // Sub-steps 0 and 1 draw the same screen.
            if(0 == this.tuto2) {
                this.F();
                this.tutoMassageBox();
                this.g.setColor(0, 0, 0);
                this.a(this.B_5, 120, 16, 17);
                this.tutoOkButton();
                return;
            }

            if(1 == this.tuto2) {
                this.F();
                this.tutoMassageBox();
                this.g.setColor(0, 0, 0);
                this.a(this.B_5, 120, 16, 17);
                this.tutoOkButton();
                return;
            }

            return;
        }
        case 19: {
            this.F();
            this.tutoMassageBox();
            this.g.setColor(0, 0, 0);
            this.a(this.B_5, 120, 16, 17);
            this.tutoOkButton();
            return;
        }
        case 20: {
            if(0 == this.tuto2) {
                this.I();
                this.tuto2 = 1;
                return;
            }

            if(1 == this.tuto2) {
                this.I();
                if(6 == this.O && 2 == this.q_2) {
                    this.tuto2 = 2;
                }

                return;
            }

            if(2 == this.tuto2) {
                this.F();
                this.tutoMassageBox();
                this.g.setColor(0, 0, 0);
                this.a(this.B_5, 120, 16, 17);
                this.tutoOkButton();
                return;
            }

            if(3 == this.tuto2) {
                this.F();
                this.tutoMassageBox();
                this.g.setColor(0, 0, 0);
                this.a(this.B_5, 120, 16, 17);
                this.g.setColor(0, 0, 0);
                this.g.fillRect(32, 108, 175, 25);
                this.g.setFont(this.c_2);
                this.g.setColor(0xf8f8ff);
                this.g.drawString((this.b_12 == 0)?"PRESS THE 6 BUTTON":((this.b_12 == 1)?"APPUYEZ SUR 6":"PULSE EL BOTON 6"), 120, 111, 17);
                this.drawkeypad();
                this.blink_flag++;
                if(5 < this.blink_flag) {
                    this.blink_flag = 0;
                }

                if(3 > this.blink_flag) {
                    this.g.setColor(0xff0000);
                    this.g.fillRect(76, 210, 24, 24);
                }

                this.a(this.aH[4], 35, 210);
                this.a(this.aH[6], 80, 209);
                this.tutopush_flag = !this.tutopush_flag;
                return;
            }

            return;
        }
        case 25: {
            // The pause starts only while o_2 is 1, q_2 is 0 and O is 1. If that stops holding,
            // the state falls back to normal play with the "GOOD" band.
            if(1 == this.o_2 && 0 == this.q_2 && 1 == this.O) {
                if(0 == this.tuto2) {
                    this.F();
                    this.tutoGoodPrt();
                    this.tuto2 = 1;
                    // The setting frame plus countdown frames 5..-1 give 8 frames of "GOOD".
                    this.tuto_delay = 6;
                    return;
                }

                if(1 == this.tuto2) {
                    this.F();
                    this.tutoGoodPrt();
                    --this.tuto_delay;
                    if(0 > this.tuto_delay) {
                        // tuto2 is reset before leaving so the next sub-stepped state starts at 0.
                        this.tuto2 = 0;
                        this.y(11);
                        this.as = 26;
                        return;
                    }

                    return;
                }

                return;
            }

            this.I();
            this.tutoGoodPrt();
            return;
        }
        case 26: {
            this.ac();
            this.a(this.z_5, 0, 0);
            this.g.setColor(0xffffff);
            this.a(this.B_5, 129, 108, 17);
            this.g.setColor(0, 0, 0);
            // The three OK screens differ only in their black bands. Here both the top and bottom
            // bands are drawn, 27 draws only the top band and 28 only the bottom.
            this.g.fillRect(37, 247, 169, 25);
            this.g.fillRect(37, 75, 170, 17);
            this.g.setFont(this.c_2);
            this.g.setColor(0xf8f8ff);
            this.g.drawString((this.b_12 == 0)?"PRESS OK BUTTON":((this.b_12 == 1)?"APPUYEZ SUR OK":"PULSA EL BOT\u00d3N OK"), 129, 250, 17);
            return;
        }
        case 27: {
            this.ac();
            this.a(this.z_5, 0, 0);
            this.g.setColor(0xffffff);
            this.a(this.B_5, 129, 108, 17);
            this.g.setColor(0, 0, 0);
            this.g.fillRect(37, 75, 170, 17);
            this.g.setFont(this.c_2);
            this.g.setColor(0xf8f8ff);
            this.g.drawString((this.b_12 == 0)?"PRESS OK BUTTON":((this.b_12 == 1)?"APPUYEZ SUR OK":"PULSA EL BOT\u00d3N OK"), 129, 250, 17);
            return;
        }
        case 28: {
            this.ac();
            this.a(this.z_5, 0, 0);
            this.g.setColor(0xffffff);
            this.a(this.B_5, 129, 108, 17);
            this.g.setColor(0, 0, 0);
            this.g.fillRect(37, 247, 169, 25);
            this.g.setFont(this.c_2);
            this.g.setColor(0xf8f8ff);
            this.g.drawString((this.b_12 == 0)?"PRESS OK BUTTON":((this.b_12 == 1)?"APPUYEZ SUR OK":"PULSA EL BOT\u00d3N OK"), 129, 250, 17);
            return;
        }
        case 29: {
            --this.tuto_delay;
            // Nothing is drawn while the countdown runs. If tuto_delay is 1 or less on entry, the
            // reset happens on the first frame.
            if(0 < this.tuto_delay) {
                return;
            }

            this.g_7 = 1;
            this.c((byte)4);
            this.b((byte)0);
            // as and tuto2 are reset so that the next tutorial run starts on the question screen.
            this.as = 0;
            this.tuto2 = 0;
            return;
        }
        default: {
            return;
        }
        }
    }

    private void ag() {
        // The prompt is drawn only if a(q_2, o) holds or g_7 is not 2. It also needs o_2 to be 1,
        // c_11 not 18, y negative and O between 3 and 8 inclusive.
        if(this.a(this.q_2, this.o) || this.g_7 != 2) {
            if(this.o_2 == 1 && this.c_11 != 18 && this.y < 0 && this.O >= 3 && this.O <= 8) {
                this.a(this.b_14[0], 52, 57);
                this.a(this.v_5, 89, 63);
                // q_2 values 0..3 pick ap_2 images 7, 1, 9 and 3. Any other value draws only the
                // two background images.
                switch(this.q_2) {
                case 0: {
                    this.a(this.ap_2, 7, 154, 62, 1, 2);
                    return;
                }
                case 1: {
                    this.a(this.ap_2, 1, 154, 62, 1, 2);
                    return;
                }
                case 2: {
                    this.a(this.ap_2, 9, 154, 62, 1, 2);
                    return;
                }
                case 3: {
                    this.a(this.ap_2, 3, 154, 62, 1, 2);
                    return;
                }
                default: {
                    return;
                }
                }
            }
        }
    }

    // Arrow head pointing left; the tip is at x and the point widens to the right.
    private void h(int x, int top) {
        // The shape is 9 columns wide and 10 rows tall, spanning top-4 to top+5. The two-row bar
        // sits at top and top+1.
        this.g.fillRect(x, top, 9, 2);
        this.g.fillRect(x + 2, top - 1, 7, 1);
        this.g.fillRect(x + 2 + 2, top - 1 - 1, 5, 1);
        this.g.fillRect(x + 2 + 2 + 2, top - 1 - 1 - 1, 3, 1);
        this.g.fillRect(x + 2 + 2 + 2 + 2, top - 1 - 1 - 1 - 1, 1, 1);
        top++;
        this.g.fillRect(x + 2, top + 1, 7, 1);
        this.g.fillRect(x + 2 + 2, top + 1 + 1, 5, 1);
        this.g.fillRect(x + 2 + 2 + 2, top + 1 + 1 + 1, 3, 1);
        this.g.fillRect(x + 2 + 2 + 2 + 2, top + 1 + 1 + 1 + 1, 1, 1);
    }

    // Arrow head pointing right, left-aligned at x.
    private void i(int x, int top) {
        // Same outline as h, but every row starts at x, so the rows shorten toward the right.
        this.g.fillRect(x, top, 9, 2);
        this.g.fillRect(x, top - 1, 7, 1);
        this.g.fillRect(x, top - 1 - 1, 5, 1);
        this.g.fillRect(x, top - 1 - 1 - 1, 3, 1);
        this.g.fillRect(x, top - 1 - 1 - 1 - 1, 1, 1);
        top++;
        this.g.fillRect(x, top + 1, 7, 1);
        this.g.fillRect(x, top + 1 + 1, 5, 1);
        this.g.fillRect(x, top + 1 + 1 + 1, 3, 1);
        this.g.fillRect(x, top + 1 + 1 + 1 + 1, 1, 1);
    }

    // Draws both arrows; a state of 1 or 2 highlights and nudges one of them for a single frame.
    private void c(int leftX, int leftY, int rightX, int rightY) {
        // Values other than 0, 1 or 2 draw neither arrow.
        if(this.L_3 == 0) {
            this.g.setColor(0xffffff);
            this.h(leftX, leftY);
            this.i(rightX, rightY);
            return;
        }

        if(this.L_3 == 1) {
            this.g.setColor(0xdbb655);
            this.h(leftX - 1, leftY);
            this.g.setColor(0xffffff);
            this.i(rightX, rightY);
            // Resetting to 0 means the highlight and the 1px nudge last exactly one frame.
            this.L_3 = 0;
            return;
        }

        if(this.L_3 == 2) {
            this.g.setColor(0xffffff);
            this.h(leftX, leftY);
            this.g.setColor(0xdbb655);
            this.i(rightX + 1, rightY);
            this.L_3 = 0;
        }
    }

    /**
     * Draws the glyph list a_11[word] left to right, with image 10 between glyphs.
     */
    private void a(Image[] images, byte word, int x, int top, boolean rightAlign) {
        int length = this.a_11[word].length;
        // Right alignment shifts the start by 10px per glyph short of 6. For example, length 4
        // gives an offset of 20. Lengths over 6 shift the start left.
        int offset = rightAlign?(6 - length) * 10:0;
        int drawX = x + offset;
        for(int k = 0; k < length; k++) {
            byte glyph = this.a_11[word][k];
            this.a(images[this.a_11[word][k]], drawX, top);
            // Each glyph and each separator advances by its own width plus a 1px gap.
            drawX += images[glyph].getWidth();
            ++drawX;
            // image 10 is the separator drawn between glyphs
            if(k < length - 1) {
                this.a(images[10], drawX, top);
                drawX += images[10].getWidth();
                ++drawX;
            }
        }

    }

    private void a(Image[] images, int value, int x, int top) {
        // The ones digit is anchored at x and the tens digit is placed to its left with a 1px gap.
        // For example, 47 draws 4 at x - width(4) - 1 and 7 at x. Only 0..99 split into single
        // digits: 123 would use images[12] for the tens.
        if(value > 9) {
            int tens = value / 10;
            this.a(images[tens], x - images[tens].getWidth() - 1, top);
            this.a(images[value % 10], x, top);
        } else {
            this.a(images[value], x, top);
        }

    }

    private void j(int x, int top) {
        // Right-pointing triangle 6 columns wide, anchored at column 85 regardless of x. Its
        // height falls from 12 to 2 in steps of 2, and each column is centred on the first.
        this.g.setColor(0xfde970);
        this.g.fillRect(85, top, 1, 12);
        this.g.fillRect(85, top, 1, 12);
        this.g.fillRect(86, top + 1, 1, 10);
        this.g.fillRect(87, top + 2, 1, 8);
        this.g.fillRect(88, top + 3, 1, 6);
        this.g.fillRect(89, top + 4, 1, 4);
        this.g.fillRect(90, top + 5, 1, 2);
    }



  // Draws the screen selected by h_5.
  private void ah() {
    // h_5 values outside 0-6 draw nothing.
    switch (h_5) {
      case 0: {
        // i_2 advances before any drawing, so the phase branches below see the new count.
        i_2++;
        R();
        // scrolling background tiles; the columns shift once the last one passes the edge
        for (int row = 0; row < ap; row++) {
          for (int col = 0; col < ao; col++) {
            a(m_4[0], f_3[col], row * an);
            if (row == 0) {
              // Only row 0 advances the columns, so each moves 10 px per frame however many rows
              // ap holds.
              f_3[col] += 10;
            }
          }
        }
        // Once the rightmost column reaches g_6, every x moves one slot right, dropping the last,
        // and a new first column is placed am to the left of the old first. For example, with
        // f_3[1] at -20 and am at 40, the new f_3[0] is -60.
        if (f_3[ao - 1] >= g_6) {
          for (int col = f_3.length - 1; col > 0; col--) {
            f_3[col] = f_3[col - 1];
          }
          f_3[0] = f_3[1] - am;
        }
        int orangeBarX;
        int purpleBarX;
        int blackBarX;
        int thinBarX;
        int orangeBarY;
        int purpleBarY;
        int blackBarY;
        int thinBarY;
        int orangeBarDx;
        int purpleBarDx;
        int blackBarDx;
        int thinBarDx;
        int imageIndex;
        int backX;
        int backY;
        int frontX;
        int frontY;
        int backDx;
        int frontDx;
        // four slide-in phases of ten frames each
        if (i_2 < 10) {
          orangeBarX = -50;
          purpleBarX = 250;
          blackBarX = -10;
          thinBarX = 200;
          orangeBarY = 20;
          purpleBarY = 180;
          blackBarY = 200;
          thinBarY = 150;
          orangeBarDx = 50 * i_2;
          purpleBarDx = -50 * i_2;
          blackBarDx = 50 * i_2;
          thinBarDx = -50 * i_2;
          imageIndex = 0;
          backX = 109;
          backY = 50;
          frontX = -100;
          frontY = 116;
          backDx = -93 * i_2;
          frontDx = 50 * i_2;
        } else if (i_2 < 20) {
          orangeBarX = 260;
          purpleBarX = -50;
          blackBarX = 230;
          thinBarX = -60;
          orangeBarY = 200;
          purpleBarY = 180;
          blackBarY = 20;
          thinBarY = 150;
          orangeBarDx = -50 * (i_2 - 10 - 1);
          purpleBarDx = 50 * (i_2 - 10 - 1);
          blackBarDx = -50 * (i_2 - 10 - 1);
          thinBarDx = 50 * (i_2 - 10 - 1);
          imageIndex = 1;
          backX = 114;
          backY = 181;
          frontX = -100;
          frontY = 0;
          backDx = -93 * (i_2 - 10 - 1);
          frontDx = 50 * (i_2 - 10 - 1);
        } else if (i_2 < 30) {
          orangeBarX = 240;
          purpleBarX = -40;
          blackBarX = 20;
          thinBarX = 200;
          orangeBarY = 150;
          purpleBarY = 200;
          blackBarY = 10;
          thinBarY = 20;
          orangeBarDx = -50 * (i_2 - 20 - 1);
          purpleBarDx = 50 * (i_2 - 20 - 1);
          blackBarDx = 50 * (i_2 - 20 - 1);
          thinBarDx = -50 * (i_2 - 20 - 1);
          imageIndex = 2;
          frontX = 159;
          frontY = 145;
          backX = -130;
          backY = 45;
          backDx = 93 * (i_2 - 20 - 1);
          frontDx = -50 * (i_2 - 20 - 1);
        } else {
          orangeBarX = -50;
          purpleBarX = 250;
          blackBarX = 50;
          thinBarX = 220;
          orangeBarY = 20;
          purpleBarY = 200;
          blackBarY = 50;
          thinBarY = 150;
          orangeBarDx = 50 * (i_2 - 30 - 1);
          purpleBarDx = -50 * (i_2 - 30 - 1);
          blackBarDx = 50 * (i_2 - 30 - 1);
          thinBarDx = -50 * (i_2 - 30 - 1);
          imageIndex = 3;
          backX = 109;
          backY = 186;
          frontX = -100;
          frontY = 13;
          backDx = -93 * (i_2 - 30 - 1);
          frontDx = 50 * (i_2 - 30 - 1);
        }
        // The bf image goes down first so the bars and the az image cover it.
        a(bf[imageIndex], backX + 18 + backDx, backY + 24);
        g.setColor(255, 146, 0);
        g.fillRect(orangeBarX + orangeBarDx, orangeBarY, 200, 7);
        g.setColor(159, 81, 85);
        g.fillRect(purpleBarX + purpleBarDx, purpleBarY, 200, 11);
        g.setColor(0);
        g.fillRect(blackBarX + blackBarDx, blackBarY, 214, 14);
        g.setColor(0);
        g.fillRect(thinBarX + thinBarDx, thinBarY, 200, 7);
        a(az[imageIndex], frontX + frontDx, frontY);
        // Past 39, i_2 is pinned at 40 and b((byte) 1) is called again on every frame while h_5
        // stays 0, because the increment above pushes i_2 back to 41 each time.
        if (i_2 > 39) {
          i_2 = 40;
          b((byte) 1);
        }
        return;
      }
      case 1: {
        ac();
        a(s_5, 2, 0);
        a(aR[0], 100, 63);
        a(aR[1], 100, 110);
        a(aR[2], 100, 156);
        a(aR[3], 100, 203);
        g.setFont(c_2);
        g.setColor(15859202);
        // Anchor 17 is Graphics.TOP | Graphics.HCENTER, so here and below the x given to
        // drawString and to the anchored image calls is the horizontal centre.
        g.drawString(b_12 == 0 ? "CHAMPION" : b_12 == 1 ? "CHAMPION" : "CAMPE\u00d3N", 75, 235, 17);
        g.setColor(16777215);
        // four arrow-headed rungs of the ladder
        fdy = 0;
        // Each rung is an 89 px bar with an arrowhead at x 160-168. fdy is public and is left at
        // 140 once all four are drawn.
        g.fillRect(80, 57 + fdy, 89, 4);
        g.fillRect(160, 55 + fdy, 8, 2);
        g.fillRect(160, 61 + fdy, 8, 2);
        g.fillRect(162, 54 + fdy, 4, 1);
        g.fillRect(162, 63 + fdy, 4, 1);
        g.fillRect(168, 57 + fdy, 1, 4);
        fdy = 46;
        g.fillRect(80, 57 + fdy, 89, 4);
        g.fillRect(160, 55 + fdy, 8, 2);
        g.fillRect(160, 61 + fdy, 8, 2);
        g.fillRect(162, 54 + fdy, 4, 1);
        g.fillRect(162, 63 + fdy, 4, 1);
        g.fillRect(168, 57 + fdy, 1, 4);
        fdy = 93;
        g.fillRect(80, 57 + fdy, 89, 4);
        g.fillRect(160, 55 + fdy, 8, 2);
        g.fillRect(160, 61 + fdy, 8, 2);
        g.fillRect(162, 54 + fdy, 4, 1);
        g.fillRect(162, 63 + fdy, 4, 1);
        g.fillRect(168, 57 + fdy, 1, 4);
        fdy = 140;
        g.fillRect(80, 57 + fdy, 89, 4);
        g.fillRect(160, 55 + fdy, 8, 2);
        g.fillRect(160, 61 + fdy, 8, 2);
        g.fillRect(162, 54 + fdy, 4, 1);
        g.fillRect(162, 63 + fdy, 4, 1);
        g.fillRect(168, 57 + fdy, 1, 4);
        // A vertical spine from y 57 to 227, then rows that narrow to a downward tip at 237.
        g.fillRect(76, 57, 4, 170);
        g.fillRect(72, 227, 12, 1);
        g.fillRect(71, 228, 14, 2);
        g.fillRect(72, 230, 12, 2);
        g.fillRect(73, 232, 10, 1);
        g.fillRect(74, 233, 8, 1);
        g.fillRect(75, 234, 6, 2);
        g.fillRect(76, 236, 4, 1);
        g.fillRect(77, 237, 2, 1);
        // The black 1 px lines come after the white shapes so they stay visible on top of them.
        g.setColor(0);
        g.fillRect(79, 58, 86, 1);
        g.fillRect(79, 104, 86, 1);
        g.fillRect(79, 151, 86, 1);
        g.fillRect(79, 198, 86, 1);
        g.fillRect(78, 58, 1, 169);
        // A result of 0 or 1 labels that rung. Results from 1 up put one aq_2 marker per completed
        // rung. Anything above 3, or negative, takes the default and gets four markers.
        switch (a_4()) {
          case 0:
            g.setFont(c_2);
            g.setColor(16581122);
            g.drawString(b_12 == 0 ? "PLAYER" : b_12 == 1 ? "JOUEUR" : "JUGADOR", 40, 69, 17);
            j(85, 70);
            break;
          case 1:
            g.setFont(c_2);
            g.setColor(16581122);
            g.drawString(b_12 == 0 ? "PLAYER" : b_12 == 1 ? "JOUEUR" : "JUGADOR", 40, 114, 17);
            j(85, 116);
            a(aq_2[0], 101, 53);
            break;
          case 2:
            a(aq_2[0], 101, 53);
            a(aq_2[0], 101, 101);
            break;
          case 3:
            a(aq_2[0], 101, 53);
            a(aq_2[0], 101, 101);
            a(aq_2[0], 101, 148);
            break;
          default:
            a(aq_2[0], 101, 53);
            a(aq_2[0], 101, 101);
            a(aq_2[0], 101, 148);
            a(aq_2[0], 101, 194);
            break;
        }
        t(264);
        bt();
        a(bu[0], 120, 265, 17);
        return;
      }
      case 2:
        Z();
        // a_4() is called three times here. The image and its e_2 row of x and y match only if all
        // three calls return the same value.
        a(az[a_4()], e_2[a_4()][0], e_2[a_4()][1]);
        return;
      case 3: {
        int rowOffset = 0;
        ac();
        a(s_5, 2, 0);
        i_2++;
        // i_2 is clamped to A_2, so the path stops growing at frame A_2. The i_2 == A_2 test takes
        // priority over the per-frame shifts below, so those shifts apply only while i_2 is below
        // A_2.
        if (i_2 > A_2) {
          i_2 = A_2;
        }
        if (i_2 == A_2) {
          if (x_3) {
            // On the last frame, if x_3 is set, the bracket slides 20 px left per frame until al
            // is at or below -145, and then y_3 is set. For example, from al = -50 this takes five
            // frames, ending at -150.
            if (al > -145) {
              al -= 20;
            } else {
              y_3 = true;
            }
          }
        } else {
          // Frames 6, 7, 11, 12 and 17 each move the bracket 10 px left, 50 px in all.
          switch (i_2) {
            case 6:
            case 7:
            case 11:
            case 12:
            case 17:
              al -= 10;
              break;
            default:
              break;
          }
        }
        // slideX takes al once, so every shape in this frame shares one offset.
        int slideX = al;
        // bracket lines
        g.setColor(16777215);
        for (int row = 0; row < 4; row++) {
          // row * 29 + row * 21 equals row * 50. After the 20 px lift, each pair of lines lies at
          // 62 + 50 * row and 91 + 50 * row; row 1 gives 112 and 141.
          g.fillRect(slideX + 104, 82 + row * 29 + row * 21 - 20, 46, 5);
          g.fillRect(slideX + 104, 111 + row * 21 + row * 29 - 20, 46, 5);
          g.drawArc(slideX + 91, 80 + row * 29 + row * 21 - 20, 8, 8, 0, 360);
          g.fillRect(slideX + 92, 81 + row * 29 + row * 21 - 20, 7, 7);
          g.drawArc(slideX + 91, 109 + row * 21 + row * 29 - 20, 8, 8, 0, 360);
          g.fillRect(slideX + 92, 110 + row * 29 + row * 21 - 20, 7, 7);
          g.fillRect(slideX + 145, 83 + row * 50 - 20, 5, 32);
          g.fillRect(slideX + 149, 94 + row * 50 - 20, 29, 5);
        }
        g.fillRect(slideX + 173, 75, 5, 53);
        g.fillRect(slideX + 173, 175, 5, 53);
        g.fillRect(slideX + 177, 100, 22, 5);
        g.fillRect(slideX + 177, 203, 22, 5);
        g.fillRect(slideX + 194, 101, 5, 106);
        g.fillRect(slideX + 198, 150, 36, 5);
        g.fillRect(slideX + 233, 154, 6, 53);
        g.fillRect(slideX + 234, 150, 36, 5);
        g.fillRect(slideX + 269, 100, 5, 108);
        g.fillRect(slideX + 273, 100, 18, 5);
        g.fillRect(slideX + 273, 203, 18, 5);
        g.fillRect(slideX + 290, 75, 5, 55);
        g.fillRect(slideX + 290, 175, 5, 55);
        // The right half mirrors the left, with its circles at slideX + 371.
        for (int row = 0; row < 4; row++) {
          g.drawArc(slideX + 371, 80 + row * 29 + row * 21 - 20, 8, 8, 0, 360);
          g.fillRect(slideX + 372, 81 + row * 29 + row * 21 - 20, 7, 7);
          g.drawArc(slideX + 371, 109 + row * 21 + row * 29 - 20, 8, 8, 0, 360);
          g.fillRect(slideX + 372, 110 + row * 29 + row * 21 - 20, 7, 7);
          g.fillRect(slideX + 322, 82 + row * 29 + row * 21 - 20, 45, 5);
          g.fillRect(slideX + 322, 111 + row * 21 + row * 29 - 20, 45, 5);
          g.fillRect(slideX + 319, 82 + row * 50 - 20, 5, 34);
          g.fillRect(slideX + 294, 95 + row * 50 - 20, 25, 5);
        }
        // the player's path through the bracket, growing frame by frame
        g.setColor(16711680);
        // Each case redraws every earlier segment of the path, since the screen is repainted whole
        // each frame. i_2 outside 1-20 draws no path.
        switch (i_2) {
          case 1:
            d(slideX, -10, -20);
            a(slideX, -10, false, -20);
            break;
          case 2:
            d(slideX, 0, -20);
            a(slideX, 0, false, -20);
            break;
          case 3:
            d(slideX, 0, -20);
            f(slideX, -20);
            a(slideX, 0, false, -20);
            break;
          case 4:
          case 5:
            d(slideX, 0, -20);
            f(slideX, -20);
            a(slideX, 0, true, -20);
            break;
          case 6:
            d(slideX, 0, -20);
            f(slideX, -20);
            e(slideX, -10, -20);
            b(slideX, -10, false, -20);
            break;
          case 7:
            d(slideX, 0, -20);
            f(slideX, -20);
            e(slideX, 0, -20);
            f(slideX, 0, -20);
            b(slideX, 0, false, -20);
            break;
          case 8:
            d(slideX, 0, -20);
            f(slideX, -20);
            e(slideX, 0, -20);
            f(slideX, 1, -20);
            b(slideX, 0, false, -20);
            break;
          case 9:
          case 10:
            d(slideX, 0, -20);
            f(slideX, -20);
            e(slideX, 0, -20);
            f(slideX, 1, -20);
            b(slideX, 0, true, -20);
            break;
          case 11:
            d(slideX, 0, -20);
            f(slideX, -20);
            e(slideX, 0, -20);
            f(slideX, 1, -20);
            g(slideX, -10, -20);
            h(slideX, -10, -20);
            break;
          case 12:
            d(slideX, 0, -20);
            f(slideX, -20);
            e(slideX, 0, -20);
            f(slideX, 1, -20);
            g(slideX, 0, -20);
            h(slideX, 0, -20);
            break;
          case 13:
            d(slideX, 0, -20);
            f(slideX, -20);
            e(slideX, 0, -20);
            f(slideX, 1, -20);
            g(slideX, 0, -20);
            g(slideX, -20);
            a(slideX, false, -20);
            break;
          case 14:
          case 15:
            d(slideX, 0, -20);
            f(slideX, -20);
            e(slideX, 0, -20);
            f(slideX, 1, -20);
            g(slideX, 0, -20);
            g(slideX, -20);
            a(slideX, true, -20);
            break;
          case 16:
            d(slideX, 0, -20);
            f(slideX, -20);
            e(slideX, 0, -20);
            f(slideX, 1, -20);
            g(slideX, 0, -20);
            g(slideX, -20);
            g.fillRect(slideX + 198, 151, 26, 3);
            a(224, 151, slideX, i_2);
            break;
          case 17:
          case 18:
            d(slideX, 0, -20);
            f(slideX, -20);
            e(slideX, 0, -20);
            f(slideX, 1, -20);
            g(slideX, 0, -20);
            g(slideX, -20);
            g.fillRect(slideX + 198, 151, 36, 3);
            g.fillRect(slideX + 234, 151, 4, 3);
            a(234, 151, slideX, i_2);
            break;
          case 19:
            d(slideX, 0, -20);
            f(slideX, -20);
            e(slideX, 0, -20);
            f(slideX, 1, -20);
            g(slideX, 0, -20);
            g(slideX, -20);
            g.fillRect(slideX + 198, 151, 36, 3);
            g.fillRect(slideX + 234, 151, 4, 23);
            break;
          case 20:
            d(slideX, 0, -20);
            f(slideX, -20);
            e(slideX, 0, -20);
            f(slideX, 1, -20);
            g(slideX, 0, -20);
            g(slideX, -20);
            g.fillRect(slideX + 198, 151, 36, 3);
            g.fillRect(slideX + 234, 151, 4, 56);
            break;
          default:
            break;
        }
        // Offsets alternate +29 and +21, two slots per 50 px pair, so slot k sits at (k / 2) * 50
        // + (k % 2) * 29. For example, slot 7 is 150 + 29 = 179. E_2 outside 0-7 leaves 0, which
        // is the top slot.
        switch (E_2) {
          case 0:
            rowOffset = 0;
            break;
          case 1:
            rowOffset = 29;
            break;
          case 2:
            rowOffset = 50;
            break;
          case 3:
            rowOffset = 79;
            break;
          case 4:
            rowOffset = 100;
            break;
          case 5:
            rowOffset = 129;
            break;
          case 6:
            rowOffset = 150;
            break;
          case 7:
            rowOffset = 179;
            break;
          default:
            break;
        }
        g.setFont(c_2);
        g.setColor(16646667);
        g.drawString(b_12 == 0 ? "PLAYER" : b_12 == 1 ? "JOUEUR" : "JUGADOR", slideX + 51,
            rowOffset + 74 - 20, 17);
        // textShift is -3 only when b_12 is 6. For any other value the winner text is centred at
        // slideX + 237.
        int textShift = -3;
        if (b_12 != 6) {
          textShift = 0;
        }
        g.setFont(c_2);
        g.setColor(16777062);
        g.drawString(b_12 == 0 ? "WINNER!" : b_12 == 1 ? "GAGNANT!" : "\u00a1GANADOR!",
            slideX + 194 - 12 + 55 + textShift, 212, 17);
        drawNextPage();
        return;
      }
      case 4:
        ac();
        a(t_5, 2, 0);
        a(y_5, 120, 89, 17);
        a(ay_2[0], 120, 170, 17);
        a(aO, T, 99, 209, 3, 0);
        t(247);
        g.setFont(c_2);
        g.setColor(16316671);
        g.drawString(b_12 == 0 ? "PLAY NOW" : b_12 == 1 ? "JOUER MAINTENANT" : "JUGAR AHORA", 120, 248, 17);
        return;
      case 5: {
        ac();
        a(t_5, 2, 0);
        switch (a_4()) {
          case 0:
            a(az[0], 56, 62);
            break;
          case 1:
            a(az[1], 58, 62);
            break;
          case 2:
            a(az[2], 55, 65);
            break;
          case 3:
            a(az[3], 39, 98);
            break;
          default:
            break;
        }
        a(bd[0], 30, 216);
        // This right-aligns the image 5 px inside a 240 px width. For example, a 40 px wide image
        // lands at x 195.
        a(bi[0], 240 - bi[0].getWidth() - 5, 265, 0);
        // The a_10 entry, chosen by a_4() and then x_2, is doubled by the shift before use.
        a(an_2, a_10[a_4()][x_2] << 1, 169, 216, 3, 0);
        t(242);
        int textOffset = 0;
        // When k_2() is true the label moves 5 px right.
        if (k_2()) {
          textOffset = 5;
        }
        g.setFont(c_2);
        g.setColor(16316671);
        g.drawString(b_12 == 0 ? "PLAY NOW" : b_12 == 1 ? "JOUER MAINTENANT" : "JUGAR AHORA", textOffset + 120, 243,
            17);
        return;
      }
      case 6:
        ac();
        a(t_5, 2, 0);
        // aJ_2 values other than 0, 99 and 100 leave only the background drawn.
        switch (aJ_2) {
          case 0:
            // An a_4() of 0 draws no az image here.
            switch (a_4()) {
              case 1:
                a(az[1], 58, 92);
                break;
              case 2:
                a(az[2], 55, 95);
                break;
              case 3:
                a(az[3], 39, 115);
                break;
              default:
                break;
            }
            a(x_5, 120, 82, 17);
            t(246);
            bt();
            a(bu[0], 120, 247, 17);
            return;
          case 99:
            g.setFont(c_2);
            g.setColor(16766720);
            g.drawString(b_12 == 0 ? "YOU CAN USE SKILLS"
                : b_12 == 1 ? "UTILISEZ DES TRICKS" : "USA LAS HABILIDADES", 120, 71, 17);
            g.drawString(b_12 == 0 ? "BELOW IN " : b_12 == 1 ? "CI-DESSOUS " : "DEBAJO DE PR\u00c1CT.DE ",
                120, 86, 17);
            g.drawString(b_12 == 0 ? "SKILL PRACTICE." : b_12 == 1 ? "EN ENTR.TRICKS." : " HABILIDAD.", 120,
                101, 17);
            g.setFont(c_2);
            g.setColor(16316671);
            System.out.println("case 99:case 99:case 99:case 99: ");
            // skill names listed through the o_6 text order table
            switch (a_4()) {
              // The o_6 ranges 7-12, 13-19 and 20-27 sit end to end, so o_6 needs at least 28
              // entries, and each entry indexes e_8. Lines are 17 px apart, starting at y 120.
              case 1:
                e_5 = 0;
                // e_5 is a field, not a local. loadSkillTexts() runs before each line with e_5 at that line's
                // index, and after the loop e_5 is left at the line count.
                while (e_5 < 6) {
                  loadSkillTexts();
                  g.drawString(e_8[o_6[e_5 + 7]], 120, 117 + e_5 * 17 + 3, 17);
                  e_5++;
                }
                break;
              case 2:
                e_5 = 0;
                while (e_5 < 7) {
                  loadSkillTexts();
                  g.drawString(e_8[o_6[e_5 + 13]], 120, 117 + e_5 * 17 + 3, 17);
                  e_5++;
                }
                break;
              case 3:
                e_5 = 0;
                while (e_5 < 8) {
                  loadSkillTexts();
                  g.drawString(e_8[o_6[e_5 + 20]], 120, 117 + e_5 * 17 + 3, 17);
                  e_5++;
                }
                break;
              default:
                break;
            }
            t(266);
            a(bu[0], 120, 266, 17);
            return;
          case 100:
            switch (a_4()) {
              case 1:
                a(az[0], 120, 80, 17);
                break;
              case 2:
                a(az[1], 120, 77, 17);
                break;
              case 3:
                a(az[2], 120, 49, 17);
                break;
              default:
                break;
            }
            t(246);
            bt();
            a(bu[0], 120, 247, 17);
            a(bt[0], 120, 129, 17);
            t(246);
            a(bu[0], 120, 247, 17);
            return;
          default:
            return;
        }
      default:
        break;
    }
  }



   private void ai() {
      this.ac();
      this.a(this.z_5, 0, 0);
      // 7 x 4 grid of cells
      for (int row = 0; row < 4; ++row) {
         for (int col = 0; col < 7; ++col) {
            if (this.h[row * 7 + col] == 1) {
               this.g.setColor(16777215);
               this.g.fillRect(43 + 10 * (col + 1) + col * 14, 69 + 8 * (row + 1) + row * 14, 14, 14);
            } else {
               this.a(this.bs[2], 43 + 10 * (col + 1) + col * 14, 69 + 8 * (row + 1) + row * 14);
            }
         }
      }

      // highlight the selected cell
      int selCol = this.n % 7;
      int selRow = this.n / 7;
      this.g.setColor(255, 0, 0);
      this.g.fillRect(43 + 10 * (selCol + 1) + selCol * 14, 69 + 8 * (selRow + 1) + selRow * 14, 14, 14);
      this.loadSkillTexts();
      this.g.setFont(this.c_2);
      this.g.setColor(16316671);
      // o_6 maps the grid index to the entry used for the name and for the l_6, m_6, n_6 and k_6
      // values below.
      this.g.drawString(this.e_8[this.o_6[this.n]], 133, 168, 17);
      this.g.setColor(0);
      this.g.fillRect(43, 302, 180, 5);
      this.g.setColor(16777215);
      // The listed cells get F_4 and every other cell gets G_4.
      if (this.n != 0 && this.n != 3 && this.n != 4 && this.n != 5 && this.n != 10 && this.n != 12 && this.n != 13 && this.n != 14 && this.n != 15 && this.n != 19 && this.n != 20 && this.n != 23 && this.n != 24 && this.n != 27) {
         this.a(this.G_4, 45, 190);
      } else {
         this.a(this.F_4, 45, 190);
      }

      // b_12 9 moves C_5 to x 119 and 10 px lower than the default. 7, 8 and 10 sit 2 px above the
      // default.
      if (this.b_12 == 9) {
         this.a(this.C_5, 119, 190 + this.C_5.getHeight());
      } else if (this.b_12 != 7 && this.b_12 != 8 && this.b_12 != 10) {
         this.a(this.C_5, 45, 180 + this.C_5.getHeight());
      } else {
         this.a(this.C_5, 45, 190 + this.C_5.getHeight() - 12);
      }

      // Right-aligns with a 5 px margin from x 240.
      this.a(this.bi[0], 240 - this.bi[0].getWidth() - 5, 272, 0);
      int firstX = 0;
      int secondX = 0;
      int thirdX = 0;
      int fourthX = 0;
      int firstY = 0;
      int secondY = 0;
      int thirdY = 0;
      int fourthY = 0;
      // per-language offsets of the four values
      switch(this.b_12) {
      case 0:
      case 1:
         firstX = 84;
         firstY = 0;
         secondX = 71;
         secondY = 14;
         thirdX = 94;
         thirdY = 43;
         fourthX = 93;
         fourthY = 29;
         break;
      case 2:
         firstX = 111;
         firstY = 0;
         secondX = 91;
         secondY = 14;
         thirdX = 138;
         thirdY = 43;
         fourthX = 80;
         fourthY = 29;
         break;
      case 3:
         firstX = 126;
         firstY = 1;
         secondX = 111;
         secondY = 15;
         thirdX = 107;
         thirdY = 44;
         fourthX = 93;
         fourthY = 30;
         break;
      case 4:
         firstX = 114;
         firstY = 1;
         secondX = 106;
         secondY = 13;
         thirdX = 133;
         thirdY = 25;
         fourthX = 111;
         fourthY = 37;
         break;
      case 5:
         firstX = 104;
         firstY = 0;
         secondX = 84;
         secondY = 12;
         thirdX = 127;
         thirdY = 24;
         fourthX = 111;
         fourthY = 36;
         break;
      case 6:
         firstX = 76;
         firstY = 0;
         secondX = 131;
         secondY = 12;
         thirdX = 138;
         thirdY = 24;
         fourthX = 80;
         fourthY = 36;
         break;
      case 7:
      case 8:
      case 10:
         firstX = 48;
         firstY = 1;
         secondX = 35;
         secondY = 15;
         thirdX = 40;
         thirdY = 29;
         fourthX = 40;
         fourthY = 44;
         // Values 7, 8 and 10 share the base offsets, then get these tweaks on top.
         firstX += 5;
         firstY--;
         secondX += 4;
         thirdX++;
         thirdY += 3;
         fourthX++;
         fourthY += 5;
         break;
      case 9:
         firstX = 56;
         firstY = 1;
         secondX = 82;
         secondY = 16;
         thirdX = 75;
         thirdY = 30;
         fourthX = 1;
         fourthY = 45;
         break;
      default:
         break;
      }

      // two-digit values are shifted right
      if (this.l_6[this.o_6[this.n]] > 9) {
         firstX += 3;
      }

      if (this.m_6[this.o_6[this.n]] > 9) {
         secondX += 3;
      }

      if (this.n_6[this.o_6[this.n]] > 9) {
         thirdX += 3;
      }

      if (this.b_12 == 0) {
         this.a(this.bv, this.l_6[this.o_6[this.n]], firstX + 50, firstY + 232);
      } else if (this.b_12 == 1) {
         this.a(this.bv, this.l_6[this.o_6[this.n]], firstX + 50 + 30, firstY + 237);
      } else {
         this.a(this.bv, this.l_6[this.o_6[this.n]], firstX + 50, firstY + 242 + 4 - 8);
      }

      if (this.b_12 == 0) {
         this.a(this.bv, this.m_6[this.o_6[this.n]], secondX + 50 - 7, secondY + 232);
      } else if (this.b_12 == 1) {
         this.a(this.bv, this.m_6[this.o_6[this.n]], secondX + 50 - 7 + 30, secondY + 238);
      } else {
         this.a(this.bv, this.m_6[this.o_6[this.n]], secondX + 50 - 7 + 17, secondY + 242 + 4 - 10);
      }

      if (this.b_12 == 0) {
         this.a(this.bv, this.n_6[this.o_6[this.n]], thirdX + 50, thirdY + 232);
      } else if (this.b_12 == 1) {
         this.a(this.bv, this.n_6[this.o_6[this.n]], thirdX + 50, thirdY + 237);
      } else {
         this.a(this.bv, this.n_6[this.o_6[this.n]], thirdX + 50 - 65, thirdY + 242 + 3 - 8);
      }

      if (this.b_12 == 0) {
         this.a(this.bv, this.k_6[this.o_6[this.n]], fourthX + 50, fourthY + 242 - 10, false);
      } else if (this.b_12 == 1) {
         this.a(this.bv, this.k_6[this.o_6[this.n]], fourthX + 50 + 10 - 28 + 37, fourthY + 242 + 4 - 10, false);
      } else {
         this.a(this.bv, this.k_6[this.o_6[this.n]], fourthX + 50 + 10 - 15 + 37, fourthY + 242 + 4 - 10, false);
      }

      // Frames the name strip in the current colour: blocks at 43..63 and 203..223, lines at y 164
      // and 184. The name centred at 133 sits at the midpoint of 43 and 223.
      this.g.fillRect(43, 164, 20, 21);
      this.g.fillRect(203, 164, 20, 21);
      this.g.fillRect(63, 164, 140, 1);
      this.g.fillRect(63, 184, 140, 1);
   }

   private void aj() {
      this.ac();
      this.a(this.o_5, 2, 2);
      if (this.aq == 0) {
         this.a(this.k_5, 36, 191);
         this.g.setColor(16777215);
         this.g.fillRect(35, 169, 191, 3);
         switch(this.b_12) {
         case 1:
            // au is only set for b_12 1 to 3. For any other value it keeps what it held before.
            this.au = -1;
            break;
         case 2:
            this.au = -3;
            break;
         case 3:
            this.au = -1;
            break;
         default:
            break;
         }

         this.a(this.h_8, 37 + this.au, 226);
         // The looked-up value is doubled before it is drawn.
         this.a(this.an_2, this.a_10[this.a_4()][this.x_2] << 1, 177, 225, 3, 0);
         this.a(this.l_5, 43, 102);
         if (this.ar >= 0) {
            switch(this.ar) {
            case 0:
            case 1:
               break;
            case 2:
            case 3:
            case 4:
            case 5:
               this.a(this.aw_2[7], 157, 95);
               this.a(this.aw_2[this.W], 178, 97);
               break;
            default:
               this.a(this.an_2, this.Z, 177, 189, 3, 0);
               this.a(this.aw_2[7], 157, 95);
               this.a(this.aw_2[this.W], 178, 97);
               break;
            }
         }

         this.t(266);
         this.bt();
         this.a(this.bu[0], 120, 266, 17);
      } else {
         this.a(this.m_5, 38, 145);
         this.a(this.n_5, 49, 188);
         this.a(this.k_5, 36, 94);
         this.g.setColor(16777215);
         this.g.fillRect(35, 136, 191, 3);
         this.g.fillRect(35, 212, 191, 3);
         if (this.ar >= 0) {
            if (this.n_2 == 0) {
               switch(this.ar) {
               case 0:
               case 1:
                  break;
               default:
                  this.a(this.an_2, this.Y, 125, 148, 5, 0);
                  this.a(this.an_2, this.ae, 125, 186, 5, 0);
                  break;
               }

               this.a(this.an_2, this.Z, 177, 92, 3, 0);
            } else {
               switch(this.ar) {
               case 0:
               case 1:
                  this.a(this.an_2, this.Z, 177, 92, 3, 0);
                  break;
               case 2:
               case 3:
                  this.a(this.an_2, this.ac, 125, 148, 5, 0);
                  this.a(this.an_2, this.ad, 125, 186, 5, 0);
                  this.a(this.an_2, this.Z, 177, 92, 3, 0);
                  break;
               default:
                  // count the values over step by step
                  if (this.ar - 3 < this.Z) {
                     this.a(this.an_2, this.Z - this.ar + 3, 177, 92, 3, 0);
                     this.a(this.an_2, this.ad + this.ar - 3, 125, 186, 5, 0);
                     this.a(this.an_2, this.ac + this.ar - 3, 125, 148, 5, 0);
                  } else {
                     this.a(this.an_2, 0, 177, 92, 3, 0);
                     this.a(this.an_2, this.ae, 125, 186, 5, 0);
                     this.a(this.an_2, this.Y, 125, 148, 5, 0);
                  }
                  break;
               }
            }
         }

         // The cursor row depends on n_3.
         if (this.n_3) {
            this.t(235);
         } else {
            this.t(266);
         }

         this.g.setFont(this.c_2);
         this.g.setColor(16316671);
         // b_12 0 and 1 have their own text, and every other value uses the third string.
         this.g.drawString(this.b_12 == 0 ? "ITEM SHOP" : (this.b_12 == 1 ? "BOUTIQUE" : "TIENDA"), 120, 235, 17);
         this.bt();
         this.a(this.bu[0], 120, 266, 17);
      }

      // ar advances on every draw, so it is the frame counter the switches above step through.
      // Frames 0 and 1 draw no values.
      ++this.ar;
   }

   private void ak() {
      System.out.println("itemShopState== " + this.k);
      int digitCount = a_6(this.ae);
      this.ac();
      this.a(this.z_5, 0, 0);
      // Each digit takes 7 px. Three digits start at 97 and put the symbol after them at 123.
      int offset = 7 * (digitCount - 1) / 2;
      this.a(this.aQ, this.ae, 104 - offset, 80, digitCount, 4);
      this.a(this.aS[0], offset + 116, 80);
      if (this.k == 0) {
         // j_2 picks one of four menu rows, each with its own cursor y.
         switch(this.j_2) {
         case 0:
            this.t(108);
            break;
         case 1:
            this.t(142);
            break;
         case 2:
            this.t(178);
            break;
         case 3:
            this.t(248);
            break;
         default:
            break;
         }

         this.g.setFont(this.c_2);
         this.g.setColor(16316671);
         this.g.drawString(this.b_12 == 0 ? "HELMET" : (this.b_12 == 1 ? "CASQUE" : "CASCO"), 120, 109, 17);
         this.g.drawString(this.b_12 == 0 ? "BOARD" : (this.b_12 == 1 ? "SKATE" : "JUNTA"), 120, 144, 17);
         this.g.drawString(this.b_12 == 0 ? "PAD SET" : (this.b_12 == 1 ? "PAD SET" : "MANDO"), 120, 179, 17);
         this.m(35);
         return;
      }

      this.g.setColor(16777215);
      switch(this.j_2) {
      case 0:
         this.g.fillRect(66 + 5 * this.l + 28 * this.l, 97, 29, 29);
         break;
      case 1:
         this.g.fillRect(66 + 5 * this.l + 28 * this.l, 97, 29, 29);
         break;
      case 2:
         // Category 2 boxes start at 95 rather than 66, 29 px further right, to match that
         // category's box loop below.
         this.g.fillRect(95 + 5 * this.l + 28 * this.l, 97, 29, 29);
         break;
      default:
         break;
      }

      switch(this.j_2) {
      case 0:
         for(int item = 0; item < this.ar_2.length; ++item) {
            this.g.setColor(16777215);
            this.g.drawRect(66 + item * 5 + item * 28, 97, 28, 28);
            // Centres the icon in the 26 px inside the 28 px box. A 20 px icon gets an offset of
            // 3.
            int dx = (26 - this.ar_2[item].getWidth()) / 2;
            int dy = (26 - this.ar_2[item].getWidth()) / 2;
            this.a(this.ar_2[item], 67 + item * 33 + dx, dy + 98);
         }
         break;
      case 1:
         for(int item = 0; item < this.as_2.length; ++item) {
            this.g.setColor(16777215);
            this.g.drawRect(66 + item * 5 + item * 28, 97, 28, 28);
            int dx = (26 - this.as_2[item].getWidth()) / 2;
            int dy = (26 - this.as_2[item].getWidth()) / 2;
            this.a(this.as_2[item], 67 + item * 33 + dx, dy + 98);
         }
         break;
      case 2:
         for(int item = 0; item < this.at_2.length; ++item) {
            this.g.setColor(16777215);
            this.g.drawRect(95 + item * 5 + item * 28, 97, 28, 28);
            int dx = (26 - this.at_2[item].getWidth()) / 2;
            int dy = (26 - this.at_2[item].getWidth()) / 2;
            this.a(this.at_2[item], 96 + item * 33 + dx, dy + 98);
         }
         break;
      default:
         break;
      }

      this.g.setColor(16777215);
      this.g.drawRect(28, 130, 201, 30);
      this.g.fillRect(28, 160, 202, 51);
      this.g.drawRect(28, 211, 201, 25);
      this.g.setColor(0);
      this.g.fillRect(29, 131, 200, 29);
      this.g.fillRect(29, 212, 200, 24);
      // each category holds four items
      switch(this.j_2) {
      case 0:
         this.a(this.bq[this.l], this.g_6 / 2 + 5, 132, 17);
         this.a(this.br[this.l], this.g_6 / 2 + 5, 160, 17);
         this.g.setColor(192, 192, 192);
         this.b(this.item_price[this.b_12][this.l], 129, 225, 200, 17);
         break;
      case 1:
         this.a(this.bq[this.l + 4], this.g_6 / 2 + 5, 132, 17);
         this.a(this.br[this.l + 4], this.g_6 / 2 + 5, 160, 17);
         this.g.setColor(192, 192, 192);
         this.b(this.item_price[this.b_12][this.l + 4], 129, 225, 200, 17);
         break;
      case 2:
         this.a(this.bq[this.l + 8], this.g_6 / 2 + 5, 132, 17);
         this.a(this.br[this.l + 8], this.g_6 / 2 + 5, 160, 17);
         this.g.setColor(192, 192, 192);
         this.b(this.item_price[this.b_12][this.l + 8], 129, 225, 200, 17);
         break;
      default:
         break;
      }

      // While m is non-zero, the message box replaces the BUY and BACK choices and the method
      // returns early. Values other than 1, 2, 3, 5 and 6 draw no message at all.
      if (this.m != 0) {
         switch(this.m) {
         case 1:
            this.s(0);
            this.g.setColor(0);
            this.a(this.bb[0], 129, 211, 17);
            return;
         case 2:
         case 6:
            this.s(2);
            this.g.setColor(0);
            this.a(this.bb[2], 129, 211, 17);
            break;
         case 3:
         case 5:
            this.s(1);
            this.g.setColor(0);
            this.a(this.bb[1], 129, 211, 17);
            return;
         default:
            break;
         }

         return;
      }

      if (this.n_3) {
         this.t(240);
      } else {
         this.t(270);
      }

      this.g.setFont(this.c_2);
      this.g.setColor(16316671);
      this.g.drawString(this.b_12 == 0 ? "BUY" : (this.b_12 == 1 ? "ACHETER" : "COMPRA"), 129, 240, 17);
      this.g.drawString(this.b_12 == 0 ? "BACK" : (this.b_12 == 1 ? "RETOUR" : "ATR\u00c1S"), 129, 270, 17);
   }

   // message box background: 1 is gold, any other value red
   private void s(int i) {
      // Both branches fill 202x26 and outline 201x25. A drawRect covers one pixel more than its
      // size in each direction, so the fill and the outline cover the same area.
      if (i != 0 && i == 1) {
         this.g.setColor(210, 189, 99);
         this.g.fillRect(28, 211, 202, 26);
         this.g.setColor(130, 112, 17);
         this.g.drawRect(28, 211, 201, 25);
         return;
      }

      this.g.setColor(182, 0, 0);
      this.g.fillRect(28, 211, 202, 26);
      this.g.setColor(146, 0, 0);
      this.g.drawRect(28, 211, 201, 25);
   }

   /**
    * Draws the cursor image 3 px above the given y.
    */
   private void t(int i) {
      this.a(this.aT[0], 22, i - 3);
   }

   /**
    * Returns null when the image cannot be created, so callers must cope with a null image.
    */
   private static Image a(String path) {
      try {
         return Image.createImage(path);
      } catch (Exception e) {
         System.out.println("XSportsCvs.CreateImage()" + path);
         e.printStackTrace();
         return null;
      }
   }

   // creates an image from a slice of a resource file
   private Image a(String path, int offset, int length) {
      try {
         // Any failure, including a missing resource, returns null.
         InputStream resourceAsStream = this.getClass().getResourceAsStream(path);
         byte[] data = new byte[resourceAsStream.available()];
         resourceAsStream.read(data);
         resourceAsStream.close();
         return Image.createImage(data, offset, length);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Allocates only when the array is null. An existing array is returned as is, whatever its
    * length.
    */
   private static Image[] a(Image[] images, int size) {
      if (images == null) {
         images = new Image[size];
      }

      return images;
   }

   /**
    * Loads /<prefix>0.png, /<prefix>1.png and so on only while slot 0 is empty. A failure stops
    * the loop and leaves the rest null, and if slot 0 stayed null the next call tries again. An
    * empty array throws.
    */
   private static Image[] a(Image[] images, String prefix) {
      if (images[0] == null) {
         try {
            for(int i = 0; i < images.length; ++i) {
               images[i] = Image.createImage("/" + prefix + i + ".png");
            }
         } catch (Exception e) {
         }
      }

      return images;
   }

   private void al() {
      this.ba();
      // Column width 49 and row height 30.
      this.am = 49;
      this.an = 30;
      // Rounds up so that a partly covered column or row still counts: 240/49 gives 5, not 4.
      if (this.g_6 % this.am != 0) {
         this.ao = this.g_6 / this.am + 1;
      } else {
         this.ao = this.g_6 / this.am;
      }

      if (this.f_5 % this.an != 0) {
         this.ap = this.f_5 / this.an + 1;
      } else {
         this.ap = this.f_5 / this.an;
      }

      // Keeps two columns beyond the rounded-up count.
      this.ao += 2;
      this.f_3 = new int[this.ao];

      for(int i = 0; i < this.f_3.length; ++i) {
         this.f_3[i] = this.am * i;
      }

      // Shifts the whole row left by one column width until the last column starts below 289,
      // which is 240 plus one column. With g_6=240, ao is 5+2=7 and the offsets 0..294 become
      // -49..245.
      while(this.f_3[this.ao - 1] >= 240 + this.am) {
         for(int i = 0; i < this.f_3.length; ++i) {
            this.f_3[i] -= this.am;
         }
      }
   }



	/**
	 * Loads the in-game image set. Each try block stops at the first failed load, and the
	 * exception is swallowed, so every slot after that one in the same block stays unset.
	 */
	private void am()
	{
		int i;
		o_4 = a(o_4, 12);
		try{
			for(i = 0;i < 12;i++)
				o_4[i] = Image.createImage("/img_bg_"+i+".png");
		}catch(Exception e){}
		// The gbg0 frames are loaded only when c_11 is not 18.
		if(c_11 != 18)
			av();
		loadTurnFrames();
		ak_2 = a(ak_2, 9);
		ao_2 = a(ao_2, 10);
		// the .dat files pack several PNGs; each image is cut out by offset and length
		try{
			InputStream is = this.getClass().getResourceAsStream("/gui.dat");
			// The buffer is sized from available(), and the file is read with a single read()
			// call. Each slice below must lie inside the bytes that read actually returns.
			byte[] imgbyte = new byte[is.available()];
			is.read(imgbyte);
			is.close(); is = null;
			ak_2[0] = a("/"+LANG_RES[b_12]+"img_game_ui_0.png");
			// Slices sit back to back: 834 + 374 = 1208, the next offset. Resizing one packed
			// image shifts every offset after it, in this file and in the other places that read
			// gui.dat.
			ak_2[1] = Image.createImage(imgbyte, 834, 374);
			ak_2[2] = Image.createImage(imgbyte, 1208, 372);
			ak_2[3] = Image.createImage(imgbyte, 1580, 372);
			ak_2[4] = Image.createImage(imgbyte, 1952, 347);
			ak_2[5] = Image.createImage(imgbyte, 2299, 342);
			ak_2[6] = Image.createImage(imgbyte, 2641, 358);
			ak_2[7] = Image.createImage(imgbyte, 2999, 211);
			// Slots 0 and 8 come from language-specific files. LANG_RES[b_12] picks the folder, so
			// b_12 must be a valid index into LANG_RES.
			ak_2[8] = a("/"+LANG_RES[b_12]+"img_game_ui_8.png");
		}catch(Exception e){}
		loadGaugeFrames();
		loadBnFrames();
		a("bwn", ao_2);
		ar();
		av_2 = a(av_2, 2);
		try{
			av_2[0] = Image.createImage("/"+LANG_RES[b_12]+"timeout_0.png");
			av_2[1] = Image.createImage("/"+LANG_RES[b_12]+"timeover_10sec.png");
		}catch(Exception e){}
		e_10 = a("/"+LANG_RES[b_12]+"img_jump_push.png");
		as();
		b_14 = a(b_14, 1);
		a(b_14, "img_play_key_bg_");
		aC = a(aC, 2);
		a(aC, LANG_RES[b_12] + "img_ui_score_");
		aD = a(aD, 1);
		a(aD, LANG_RES[b_12] + "img_ui_practice_");
		aE = a(aE, 10);
		try{
			InputStream is = this.getClass().getResourceAsStream("/sn.dat");
			byte[] imgbyte = new byte[is.available()];
			is.read(imgbyte);
			is.close(); is = null;
			// Ten contiguous digit images: 0 + 138 = 138, 138 + 141 = 279, and so on up to 1305 +
			// 133 = 1438.
			aE[0] = Image.createImage(imgbyte, 0, 138);
			aE[1] = Image.createImage(imgbyte, 138, 141);
			aE[2] = Image.createImage(imgbyte, 279, 150);
			aE[3] = Image.createImage(imgbyte, 429, 146);
			aE[4] = Image.createImage(imgbyte, 575, 151);
			aE[5] = Image.createImage(imgbyte, 726, 139);
			aE[6] = Image.createImage(imgbyte, 865, 147);
			aE[7] = Image.createImage(imgbyte, 1012, 145);
			aE[8] = Image.createImage(imgbyte, 1157, 148);
			aE[9] = Image.createImage(imgbyte, 1305, 133);
		}catch(Exception e){}
		aH = a(aH, 10);
		try{
			InputStream is = this.getClass().getResourceAsStream("/jn.dat");
			byte[] imgbyte = new byte[is.available()];
			is.read(imgbyte);
			is.close(); is = null;
			aH[0] = Image.createImage(imgbyte, 0, 264);
			aH[1] = Image.createImage(imgbyte, 264, 262);
			aH[2] = Image.createImage(imgbyte, 526, 272);
			aH[3] = Image.createImage(imgbyte, 798, 273);
			aH[4] = Image.createImage(imgbyte, 1071, 269);
			aH[5] = Image.createImage(imgbyte, 1340, 268);
			aH[6] = Image.createImage(imgbyte, 1608, 275);
			aH[7] = Image.createImage(imgbyte, 1883, 263);
			aH[8] = Image.createImage(imgbyte, 2146, 269);
			aH[9] = Image.createImage(imgbyte, 2415, 274);
		}catch(Exception e){}
		aI = a(aI, 2);
		a(aI, "sign_");
		be = a(be, 1);
		a(be, LANG_RES[b_12] + "img_jump_str_");
		d_9 = a("/img_push5.png");
		v_5 = a("/"+LANG_RES[b_12]+"img_jump_str_0.png");
		w_5 = a("/"+LANG_RES[b_12]+"skill_command.png");
	}
	
	private void an(){
		aq_2 = a(aq_2, 1);
		a(aq_2, LANG_RES[b_12] + "clear_");
	}
	
	/**
	 * n_2 == 0 loads the six-image result set into i_5. Any other value loads the three-image set
	 * into h_7.
	 */
	private void ao()
	{
		if(n_2 ==0){
			i_5 = a(i_5, 6);
			// result.dat offsets chain: 9117 + 3760 = 12877. The h_7 slices occupy 0 to 6936,
			// ahead of these.
			i_5[0] = a("/result.dat", 9117, 3760);
			i_5[1] = a("/result.dat", 12877, 3663);
			i_5[2] = a("/result.dat", 16540, 3953);
			i_5[3] = a("/result.dat", 20493, 3659);
			i_5[4] = a("/result.dat", 24152, 3636);
			i_5[5] = a("/"+LANG_RES[b_12]+"result_1_5.png");
		}
		else{
			h_7 = a(h_7, 3);
			h_7[0] = a("/result.dat", 0, 3467);
			h_7[1] = a("/result.dat", 3467, 3469);
			h_7[2] = a("/"+LANG_RES[b_12]+"result_0_2.png");
		}
		j_5 = a(j_5, 1);
		// This is the same gui.dat slice (2999, 211) that am() puts in ak_2[7]. It is loaded only
		// while the slot is null.
		if(j_5[0] == null)
			j_5[0] = a("/gui.dat", 2999, 211);
	}
	
	private void ap()
	{
		f_8 = a(f_8, 9);
		a("/pb/intro/intro", f_8);
	}
	
	private void aq()
	{
		k_4 = a(k_4, 6);
		s_5 = a("/"+LANG_RES[b_12]+"img_top_title_str_8.png");
		a(LANG_RES[b_12] + "tour/tour", k_4);
	}
	
	private void ar()
	{
		ar_2 = a(ar_2, 4);
		as_2 = a(as_2, 4);
		at_2 = a(at_2, 2);
		try{
			InputStream is = this.getClass().getResourceAsStream("/item.dat");
			byte[] imgbyte = new byte[is.available()];
			is.read(imgbyte);
			is.close(); is = null;
			ar_2[0] = Image.createImage(imgbyte, 0, 210);
			ar_2[1] = Image.createImage(imgbyte, 210, 211);
			ar_2[2] = Image.createImage(imgbyte, 421, 216);
			ar_2[3] = Image.createImage(imgbyte, 637, 233);
			as_2[0] = Image.createImage(imgbyte, 870, 222);
			as_2[1] = Image.createImage(imgbyte, 1092, 219);
			as_2[2] = Image.createImage(imgbyte, 1311, 231);
			as_2[3] = Image.createImage(imgbyte, 1542, 237);
			at_2[0] = Image.createImage(imgbyte, 1779, 325);
			at_2[1] = Image.createImage(imgbyte, 2104, 343);
		}catch(Exception e){}
	}
	
	/**
	 * Reorders the judge frames into p_4, with slots 4 to 6 filled from another source. aV is then
	 * dropped, so the images stay reachable only through p_4.
	 */
	private void as()
	{
		aV = a(aV, 7);
		a(LANG_RES[b_12] + "judge/judge", aV);
		p_4 = a(p_4, 10);
		p_4[0] = aV[5];
		p_4[1] = aV[2];
		p_4[2] = aV[1];
		p_4[3] = aV[0];
		p_4[4] = a_10("judge", 0);
		p_4[5] = a_10("judge", 1);
		p_4[6] = a_10("judge", 2);
		p_4[7] = aV[6];
		p_4[8] = aV[4];
		p_4[9] = aV[3];
		aV = null;
	}
	
	private void at()
	{
		aw_2 = a(aw_2, 8);
		try{
			InputStream is = this.getClass().getResourceAsStream("/grade.dat");
			byte[] imgbyte = new byte[is.available()];
			is.read(imgbyte);
			is.close(); is = null;
			aw_2[0] = Image.createImage(imgbyte, 0, 517);
			aw_2[1] = Image.createImage(imgbyte, 517, 593);
			aw_2[2] = Image.createImage(imgbyte, 1110, 587);
			aw_2[3] = Image.createImage(imgbyte, 1697, 479);
			aw_2[4] = Image.createImage(imgbyte, 2176, 609);
			aw_2[5] = Image.createImage(imgbyte, 2785, 534);
			aw_2[6] = Image.createImage(imgbyte, 3319, 277);
			aw_2[7] = Image.createImage(imgbyte, 3596, 852);
		}catch(Exception e){}
	}
	
	/**
	 * s selects one of three background sets, 0 to 2. The l_4 slices from muibgb.dat are loaded
	 * for every value of s.
	 */
	private void u(int s)
	{
		l_4 = a(l_4, 4);
		try{
			InputStream is = this.getClass().getResourceAsStream("/muibgb.dat");
			byte[] imgbyte = new byte[is.available()];
			is.read(imgbyte);
			is.close(); is = null;
			l_4[0] = Image.createImage(imgbyte, 0, 834);
			l_4[1] = Image.createImage(imgbyte, 834, 505);
			l_4[2] = Image.createImage(imgbyte, 1339, 325);
			l_4[3] = Image.createImage(imgbyte, 1664, 256);
		}catch(Exception e){}
		// Both arrays are cleared before being rebuilt, so any set loaded by an earlier call is
		// released.
		n_4 = m_4 = null;
		n_4 = a(n_4, 2);
		m_4 = a(m_4, 1);
		switch(s)
		{
		case 0:
			if(n_4[0] == null)
			{
			n_4[0] = a("/muibg.dat", 0, 1608);
			n_4[1] = a("/muibg.dat", 1608, 992);
			m_4[0] = a("/muib.dat", 0, 618);
			}
			break;
		case 1:
			if(n_4[0] == null)
			{
			// muibg.dat sets are contiguous: 1608 + 992 = 2600, 2600 + 1666 = 4266, 4266 + 973 =
			// 5239.
			n_4[0] = a("/muibg.dat", 2600, 1666);
			n_4[1] = a("/muibg.dat", 4266, 973);
			m_4[0] = a("/muib.dat", 618, 729);
			}
			break;
		case 2:
			if(n_4[0] == null)
			{
			n_4[0] = a("/muibg.dat", 5239, 1675);
			n_4[1] = a("/muibg.dat", 6914, 1088);
			m_4[0] = a("/muib.dat", 1347, 637);
			}
		default:
		}
	}
	
	private void au(){
		az = a(az, 4);
		a(LANG_RES[b_12] + "ct/ct", az);
	}
	
	private void av()
	{
		aA = a(aA, 13);
		a("/gbg0", aA);
	}
	
	/**
	 * Only slots that are still null get loaded, so frames from an earlier call are kept and only
	 * failed ones are retried.
	 */
	private void aw()
	{
		if(D_3 == null)
			D_3 = a(D_3, 4);
		try{
			for(int i = 0;i < 4;i++)
				if(D_3[i] == null)
					D_3[i] = Image.createImage("/pb/csjle/img_char_skill_jump_l_effect_"+i+".png");
		}catch(Exception e){}
	}
	
	private void ax()
	{
		E_3 = a(E_3, 4);
		try{
			for(int i = 0;i < 4;i++)
				E_3[i] = Image.createImage("/pb/csjl/img_char_skill_jump_l_"+i+".png");
		}catch(Exception e){}
	}
	
	private void ay()
	{
		F_3 = a(F_3, 7);
		try{
			for(int i = 0;i < 7;i++)
				F_3[i] = Image.createImage("/pb/skill0l/img_char_skill_0_l_"+i+".png");
		}catch(Exception e){}
	}
	
	private void az()
	{
		G_3 = a(G_3, 7);
		try{
			for(int i = 0;i < 7;i++)
				G_3[i] = Image.createImage("/pb/skill1l/img_char_skill_1_l_"+i+".png");
		}catch(Exception e){}
	}
	
	private void aA()
	{
		H_3 = a(H_3, 9);
		try{
			for(int i = 0;i < 9;i++)
				H_3[i] = Image.createImage("/pb/skill2l/img_char_skill_2_l_"+i+".png");
		}catch(Exception e){}
	}
	
	private void aB()
	{
		I_3 = a(I_3, 9);
		try{
			for(int i = 0;i < 9;i++)
				I_3[i] = Image.createImage("/pb/skill3l/img_char_skill_3_l_"+i+".png");
		}catch(Exception e){}
	}
	
	private void aC()
	{
		J_3 = a(J_3, 8);
		try{
			for(int i = 0;i < 8;i++)
				J_3[i] = Image.createImage("/pb/skill4l/img_char_skill_4_l_"+i+".png");
		}catch(Exception e){}
	}
	
	private void aD()
	{
		K_3 = a(K_3, 9);
		try{
			for(int i = 0;i < 9;i++)
				K_3[i] = Image.createImage("/pb/skill5l/img_char_skill_5_l_"+i+".png");
		}catch(Exception e){}
	}
	
	private void aE()
	{
		L_2 = a(L_2, 7);
		try{
			for(int i = 0;i < 7;i++)
				L_2[i] = Image.createImage("/pb/skill6l/img_char_skill_6_l_"+i+".png");
		}catch(Exception e){}
	}
	
	private void aF()
	{
		O_2 = a(O_2, 9);
		try{
			for(int i = 0;i < 9;i++)
				O_2[i] = Image.createImage("/pb/skill9l/img_char_skill_9_l_"+i+".png");
		}catch(Exception e){}
	}
	
	private void aG()
	{
		P_2 = a(P_2, 9);
		try{
			for(int i = 0;i < 9;i++)
				P_2[i] = Image.createImage("/pb/skill10l/img_char_skill_10_l_"+i+".png");
		}catch(Exception e){}
	}
	
	private void aH()
	{
		Q_2 = a(Q_2, 11);
		try{
			for(int i = 0;i < 11;i++)
				Q_2[i] = Image.createImage("/pb/skill11l/img_char_skill_11_l_"+i+".png");
		}catch(Exception e){}
	}
	
	/**
	 * ae_2 has 22 slots, but only indices 10 to 15 are filled here.
	 */
	private void aI()
	{
		ae_2 = a(ae_2, 22);
		try{
			for(int i = 0;i < 6;i++)
				ae_2[i+10] = Image.createImage("/pb/skill23l/img_char_skill_23_l_"+i+".png");
		}catch(Exception e){}
	}
	
	/**
	 * ai_2 has 18 slots, and only indices 10 to 17 are filled here.
	 */
	private void aJ()
	{
		ai_2 = a(ai_2, 18);
		try{
			for(int i = 0;i < 8;i++)
				ai_2[i+10] = Image.createImage("/pb/skill27l/img_char_skill_27_l_"+i+".png");
		}catch(Exception e){}
	}
	
	/**
	 * Five frames go into slots 0 to 4 of the six-slot array, and slot 5 is not loaded here.
	 */
	private void aK()
	{
		aj_2 = a(aj_2, 6);
		try{
			for(int i = 0;i < 5;i++)
				aj_2[i] = Image.createImage("/pb/skill28l/img_char_skill_28_l_"+i+".png");
		}catch(Exception e){}
	}




   private void playAction(int action) {
      // Read once before any loading, so case 10 tests the mode as it stood on entry.
      boolean specialMode = this.j_2();
      // Both branches call ax() and aw(). Only the h_2 branch also sets up C_3, which
      // several cases below place last.
      if(this.h_2()) {
         this.ax();
         this.aw();
         this.C_3 = this.a(this.C_3, 2);
         this.a(this.C_3, "img_char_skill_jump_effect_");
      } else if(this.r_2 >= 20 && this.r_2 <= 27) {
         this.ax();
         this.aw();
      }

      // Actions outside 0 to 28 have no case and get nothing beyond the steps above.
      switch(action) {
      case 0:
         this.ay();
         break;
      case 1:
         this.az();
         break;
      case 2:
         this.aA();
         break;
      case 3:
         this.aB();
         break;
      case 4:
         this.aC();
         break;
      case 5:
         this.aD();
         break;
      case 6:
         this.aE();
         break;
      case 7:
         this.az();
         this.M_2 = this.a(this.M_2, 13);
         this.M_2 = this.a(0, this.M_2, this.E_3);
         this.M_2 = this.a(4, this.M_2, this.G_3);
         // In cases 7, 8 and 12 to 19, the C_3 index is the first count minus 2 (13-2=11,
         // 15-2=13, 14-2=12, 17-2=15). This matches the 2 passed with C_3 at the top of
         // this method. E_3 always sits at 0, with the next set at 4.
         this.M_2 = this.a(11, this.M_2, this.C_3);
         break;
      case 8:
         this.aA();
         this.N_2 = this.a(this.N_2, 15);
         this.N_2 = this.a(0, this.N_2, this.E_3);
         this.N_2 = this.a(4, this.N_2, this.H_3);
         this.N_2 = this.a(13, this.N_2, this.C_3);
         break;
      case 9:
         this.aF();
         break;
      case 10:
         if(specialMode) {
            // In special mode with c_11 18, case 10 loads nothing.
            if(this.c_11 == 18) {
               break;
            }

            this.aG();
         } else {
            this.aG();
         }
         break;
      case 11:
         this.aH();
         break;
      case 12:
         this.ay();
         this.R_2 = this.a(this.R_2, 13);
         this.R_2 = this.a(0, this.R_2, this.E_3);
         this.R_2 = this.a(4, this.R_2, this.F_3);
         this.R_2 = this.a(11, this.R_2, this.C_3);
         break;
      case 13:
         this.aB();
         this.S_2 = this.a(this.S_2, 15);
         this.S_2 = this.a(0, this.S_2, this.E_3);
         this.S_2 = this.a(4, this.S_2, this.I_3);
         this.S_2 = this.a(13, this.S_2, this.C_3);
         break;
      case 14:
         this.aC();
         this.T_2 = this.a(this.T_2, 14);
         this.T_2 = this.a(0, this.T_2, this.E_3);
         this.T_2 = this.a(4, this.T_2, this.J_3);
         this.T_2 = this.a(12, this.T_2, this.C_3);
         break;
      case 15:
         this.aD();
         this.U_2 = this.a(this.U_2, 15);
         this.U_2 = this.a(0, this.U_2, this.E_3);
         this.U_2 = this.a(4, this.U_2, this.K_3);
         this.U_2 = this.a(13, this.U_2, this.C_3);
         break;
      case 16:
         this.aF();
         this.V_2 = this.a(this.V_2, 15);
         this.V_2 = this.a(0, this.V_2, this.E_3);
         this.V_2 = this.a(4, this.V_2, this.O_2);
         this.V_2 = this.a(13, this.V_2, this.C_3);
         break;
      case 17:
         this.aE();
         this.W_2 = this.a(this.W_2, 13);
         this.W_2 = this.a(0, this.W_2, this.E_3);
         this.W_2 = this.a(4, this.W_2, this.L_2);
         this.W_2 = this.a(11, this.W_2, this.C_3);
         break;
      case 18:
         this.aH();
         this.X_2 = this.a(this.X_2, 17);
         this.X_2 = this.a(0, this.X_2, this.E_3);
         this.X_2 = this.a(4, this.X_2, this.Q_2);
         this.X_2 = this.a(15, this.X_2, this.C_3);
         break;
      case 19:
         this.aG();
         this.Y_2 = this.a(this.Y_2, 15);
         this.Y_2 = this.a(0, this.Y_2, this.E_3);
         this.Y_2 = this.a(4, this.Y_2, this.P_2);
         this.Y_2 = this.a(13, this.Y_2, this.C_3);
         break;
      case 20:
         this.Z_2 = this.a(this.Z_2, 4);

         try {
            InputStream in;
            // If the resource is missing, getResourceAsStream returns null. The catch below
            // swallows the resulting exception and leaves all four slots as they were.
            byte[] data = new byte[(in = this.getClass().getResourceAsStream("/skill20.dat")).available()];
            in.read(data);
            in.close();
            // Each frame starts where the previous one ended: 0+1163=1163, 1163+1434=2597,
            // 2597+3118=5715. The pack must therefore hold at least 5715+2760=8475 bytes, and
            // changing one frame's length shifts every later offset.
            this.Z_2[0] = Image.createImage(data, 0, 1163);
            this.Z_2[1] = Image.createImage(data, 1163, 1434);
            this.Z_2[2] = Image.createImage(data, 2597, 3118);
            this.Z_2[3] = Image.createImage(data, 5715, 2760);
         } catch (Exception e) {
         }

         // E_3 sits at 0 and the four skill20 frames at 4, so 4+4 gives the 8 passed
         // here.
         this.aa_2 = this.a(this.aa_2, 8);
         this.aa_2 = this.a(0, this.aa_2, this.E_3);
         this.aa_2 = this.a(4, this.aa_2, this.Z_2);
         break;
      case 21:
         this.aA();
         this.ab_2 = this.a(this.ab_2, 9);
         this.ab_2 = this.a(0, this.ab_2, this.H_3);
         break;
      case 22:
         this.aA();
         this.ac_2 = this.a(this.ac_2, 19);

         try {
            for(int frame = 0; frame < 10; ++frame) {
               // The ten frames fill slots 9 to 18, which is why 19 is passed above (9+10=19). A
               // failed load ends the loop and leaves the later slots untouched.
               this.ac_2[frame + 9] = Image.createImage("/pb/skill22l/img_char_skill_22_l_" + frame + ".png");
            }
         } catch (Exception e) {
         }

         // Slots 0 to 8 match the 9 used for ab_2, which also takes H_3 at index
         // 0.
         this.ac_2 = this.a(0, this.ac_2, this.H_3);
         break;
      case 23:
         this.ad_2 = this.a(this.ad_2, 5);

         try {
            InputStream in;
            byte[] data = new byte[(in = this.getClass().getResourceAsStream("/skill23.dat")).available()];
            in.read(data);
            in.close();
            // Same chained layout as skill20: 0, 478, 958, 1424, 1894, ending at 1894+331=2225
            // bytes.
            this.ad_2[0] = Image.createImage(data, 0, 478);
            this.ad_2[1] = Image.createImage(data, 478, 480);
            this.ad_2[2] = Image.createImage(data, 958, 466);
            this.ad_2[3] = Image.createImage(data, 1424, 470);
            this.ad_2[4] = Image.createImage(data, 1894, 331);
         } catch (Exception e) {
         }

         this.aI();
         // q_4 and r_4 go at 0 and 1 with the same trailing 1, 6 used by skill24 and
         // skill27. E_3 then starts at 2 and D_3 at 6, the same 4-slot step that
         // the other cases use from 0 to 4.
         this.ae_2 = this.a(0, this.ae_2, this.q_4, 1, 6);
         this.ae_2 = this.a(1, this.ae_2, this.r_4, 1, 6);
         this.ae_2 = this.a(2, this.ae_2, this.E_3);
         this.ae_2 = this.a(6, this.ae_2, this.D_3);
         // ad_2 holds 5 images, so starting it at 16 ends right before the next set at 21
         // (16+5=21).
         this.ae_2 = this.a(16, this.ae_2, this.ad_2);
         this.ae_2 = this.a(21, this.ae_2, this.x_4, 1, 0);
         break;
      case 24:
         // af_2 is sized before aH() runs; most other cases call their helper first.
         this.af_2 = this.a(this.af_2, 14);
         this.aH();
         this.af_2 = this.a(0, this.af_2, this.q_4, 1, 6);
         this.af_2 = this.a(1, this.af_2, this.r_4, 1, 6);
         this.af_2 = this.a(2, this.af_2, this.E_3);
         this.af_2 = this.a(6, this.af_2, this.D_3);
         this.af_2 = this.a(10, this.af_2, this.Q_2, 4, 3);
         break;
      case 25:
         this.ag_2 = this.a(this.ag_2, 7);
         this.az();
         this.ag_2 = this.a(0, this.ag_2, this.G_3);
         break;
      case 26:
         this.ah_2 = this.a(this.ah_2, 18);
         this.aF();
         this.aG();
         this.ah_2 = this.a(0, this.ah_2, this.O_2);
         // Header effects start at 0 and dive effects at 9 of the 18 slots.
         this.ah_2 = this.a(9, this.ah_2, this.P_2);
         break;
      case 27:
         this.aJ();
         this.ai_2 = this.a(0, this.ai_2, this.q_4, 1, 6);
         this.ai_2 = this.a(1, this.ai_2, this.r_4, 1, 6);
         this.ai_2 = this.a(2, this.ai_2, this.E_3);
         this.ai_2 = this.a(6, this.ai_2, this.D_3);
         break;
      case 28:
         this.aK();
      }

   }

   private void loadLeftFrames() {
      try {
         // An interrupt during the sleep is caught below and skips all loading.
         Thread.sleep(100L);

         // Only empty slots are filled, so repeated calls keep images already present. The arrays
         // must already hold 7 entries each; otherwise the exception is swallowed and nothing
         // after it loads.
         for(int i = 0; i < 7; ++i) {
            if(this.q_4[i] == null) {
               this.q_4[i] = Image.createImage("/pb/clf/img_char_lf_" + i + ".png");
            }
         }

         for(int i = 0; i < 7; ++i) {
            if(this.r_4[i] == null) {
               this.r_4[i] = Image.createImage("/pb/clb/img_char_lb_" + i + ".png");
            }
         }

         // The four turn frames are reloaded on every call, unlike the lf and lb slots above.
         this.z_4[0] = Image.createImage("/pb/img_char_turn_lf_0.png");
         this.z_4[1] = Image.createImage("/pb/img_char_turn_lf_1.png");
         this.A_3[0] = Image.createImage("/pb/img_char_turn_lb_0.png");
         this.A_3[1] = Image.createImage("/pb/img_char_turn_lb_1.png");
      } catch (Exception e) {
      }

   }

   private void loadTurnFrames() {
      this.q_4 = this.a(this.q_4, 7);
      this.r_4 = this.a(this.r_4, 7);
      this.y_4 = this.a(this.y_4, 2);
      this.z_4 = this.a(this.z_4, 2);
      this.A_3 = this.a(this.A_3, 2);
      this.B_3 = this.a(this.B_3, 2);
      this.u_4 = this.a(this.u_4, 7);
      this.x_4 = this.a(this.x_4, 2);
      byte fallIndex = 0;

      try {
         int i;
         for(i = 0; i < 7; ++i) {
            // Unlike loadLeftFrames, every lf and lb slot is replaced here, filled or not.
            this.q_4[i] = Image.createImage("/pb/clf/img_char_lf_" + i + ".png");
         }

         for(i = 0; i < 7; ++i) {
            this.r_4[i] = Image.createImage("/pb/clb/img_char_lb_" + i + ".png");
         }

         this.y_4[1] = Image.createImage("/pb/img_char_turn_1.png");
         this.y_4[0] = Image.createImage("/pb/img_char_turn_1.png");
         this.z_4[0] = Image.createImage("/pb/img_char_turn_lf_0.png");
         this.z_4[1] = Image.createImage("/pb/img_char_turn_lf_1.png");
         this.A_3[0] = Image.createImage("/pb/img_char_turn_lb_0.png");
         this.A_3[1] = Image.createImage("/pb/img_char_turn_lb_1.png");
         this.a(this.B_3, "img_char_ready_r_");

         // Loading stops at the first file that fails. The remaining fall frames and both
         // x_4 then stay as they were.
         while(fallIndex < 7) {
            this.u_4[fallIndex] = Image.createImage("/pb/cf0l/img_char_fall_0_l_" + fallIndex + ".png");
            ++fallIndex;
         }

         this.x_4[0] = Image.createImage("/pb/img_char_fall_1_l_0.png");
         this.x_4[1] = Image.createImage("/pb/img_char_fall_1_l_1.png");
      } catch (Exception e) {
      }

   }

   private void loadGaugeFrames() {
      this.al_2 = this.a(this.al_2, 9);

      // Each frame is a PNG stored at a fixed offset and length inside the packed resource.
      try {
         InputStream in;
         // Offsets chain from 0: 0+345=345, 345+313=658, and so on. The last frame ends at
         // 2403+287=2690 bytes.
         byte[] data = new byte[(in = this.getClass().getResourceAsStream("/gauge.dat")).available()];
         in.read(data);
         in.close();
         this.al_2[0] = Image.createImage(data, 0, 345);
         this.al_2[1] = Image.createImage(data, 345, 313);
         this.al_2[2] = Image.createImage(data, 658, 304);
         this.al_2[3] = Image.createImage(data, 962, 289);
         this.al_2[4] = Image.createImage(data, 1251, 289);
         this.al_2[5] = Image.createImage(data, 1540, 288);
         this.al_2[6] = Image.createImage(data, 1828, 287);
         this.al_2[7] = Image.createImage(data, 2115, 288);
         this.al_2[8] = Image.createImage(data, 2403, 287);
      } catch (Exception e) {
      }

   }

   private void loadSwmFrames() {
      this.an_2 = this.a(this.an_2, 11);
      this.a("swm", this.an_2);
   }

   private void loadSrmFrames() {
      this.ap_2 = this.a(this.ap_2, 10);
      this.a("srm", this.ap_2);
   }

   private void loadSkillTexts() {
      // b_12 0 and 1 each pick their own table; any other value falls through to d_8.
      this.e_8 = this.b_12 == 0?this.b_13:(this.b_12 == 1?this.c_12:this.d_8);
      if(this.c_13 == null) {
         this.c_13 = this.a(this.c_13, 28);
      }

      // A filled slot 0 marks the set as loaded. Once filled, a change of b_12 does not
      // reload these images, though e_8 above is switched on every call. LANG_RES is indexed
      // outside any try here, so b_12 must be in range.
      if(this.c_13[0] == null) {
         this.a(this.LANG_RES[this.b_12] + "skills/skills", this.c_13);
      }

   }

   private void loadBnFrames() {
      this.am_2 = this.a(this.am_2, 10);

      try {
         InputStream in;
         byte[] data = new byte[(in = this.getClass().getResourceAsStream("/bn.dat")).available()];
         in.read(data);
         in.close();
         // Chained offsets: 0+210=210, 210+182=392. The pack must hold at least 1992+227=2219
         // bytes.
         this.am_2[0] = Image.createImage(data, 0, 210);
         this.am_2[1] = Image.createImage(data, 210, 182);
         this.am_2[2] = Image.createImage(data, 392, 227);
         this.am_2[3] = Image.createImage(data, 619, 242);
         this.am_2[4] = Image.createImage(data, 861, 225);
         this.am_2[5] = Image.createImage(data, 1086, 222);
         this.am_2[6] = Image.createImage(data, 1308, 234);
         this.am_2[7] = Image.createImage(data, 1542, 232);
         this.am_2[8] = Image.createImage(data, 1774, 218);
         this.am_2[9] = Image.createImage(data, 1992, 227);
      } catch (Exception e) {
      }

   }

   private void loadHighscore() {
      try {
         // The language prefix follows a leading slash. Any failure leaves img_highscore as it
         // was.
         this.img_highscore = Image.createImage("/" + this.LANG_RES[this.b_12] + "img_highscore_0.png");
      } catch (Exception e) {
      }

   }

   private void loadTutorial() {
      // Zero and negative stages both load the 3 tip frames; only a positive stage loads the 8
      // tutorial frames.
      if(this.as <= 0) {
         this.ba = this.a(this.ba, 3);
         this.a(this.LANG_RES[this.b_12] + "ts/ts", this.ba);
      } else {
         this.aG = this.a(this.aG, 8);
         this.a(this.LANG_RES[this.b_12] + "tutos/tutos", this.aG);
      }

   }

   private void loadRnFrames() {
      this.aJ = this.a(this.aJ, 10);
      this.aK = this.a(this.aK, 10);
      this.aL = this.a(this.aL, 10);

      try {
         InputStream in;
         // Each pack has its own try, so a missing rn2 pack does not stop rn3 or rn4 from loading.
         byte[] data = new byte[(in = this.getClass().getResourceAsStream("/rn2.dat")).available()];
         in.read(data);
         in.close();
         this.aJ[0] = Image.createImage(data, 0, 110);
         this.aJ[1] = Image.createImage(data, 110, 109);
         this.aJ[2] = Image.createImage(data, 219, 118);
         this.aJ[3] = Image.createImage(data, 337, 116);
         this.aJ[4] = Image.createImage(data, 453, 114);
         this.aJ[5] = Image.createImage(data, 567, 116);
         this.aJ[6] = Image.createImage(data, 683, 117);
         this.aJ[7] = Image.createImage(data, 800, 112);
         this.aJ[8] = Image.createImage(data, 912, 110);
         this.aJ[9] = Image.createImage(data, 1022, 116);
      } catch (Exception e) {
      }

      try {
         InputStream in;
         byte[] data = new byte[(in = this.getClass().getResourceAsStream("/rn3.dat")).available()];
         in.read(data);
         in.close();
         // rn3 and rn4 reuse the rn2 offset table, which ends at 1022+116=1138 bytes. All three
         // packs must keep identical frame lengths.
         this.aK[0] = Image.createImage(data, 0, 110);
         this.aK[1] = Image.createImage(data, 110, 109);
         this.aK[2] = Image.createImage(data, 219, 118);
         this.aK[3] = Image.createImage(data, 337, 116);
         this.aK[4] = Image.createImage(data, 453, 114);
         this.aK[5] = Image.createImage(data, 567, 116);
         this.aK[6] = Image.createImage(data, 683, 117);
         this.aK[7] = Image.createImage(data, 800, 112);
         this.aK[8] = Image.createImage(data, 912, 110);
         this.aK[9] = Image.createImage(data, 1022, 116);
      } catch (Exception e) {
      }

      try {
         InputStream in;
         byte[] data = new byte[(in = this.getClass().getResourceAsStream("/rn4.dat")).available()];
         in.read(data);
         in.close();
         this.aL[0] = Image.createImage(data, 0, 110);
         this.aL[1] = Image.createImage(data, 110, 109);
         this.aL[2] = Image.createImage(data, 219, 118);
         this.aL[3] = Image.createImage(data, 337, 116);
         this.aL[4] = Image.createImage(data, 453, 114);
         this.aL[5] = Image.createImage(data, 567, 116);
         this.aL[6] = Image.createImage(data, 683, 117);
         this.aL[7] = Image.createImage(data, 800, 112);
         this.aL[8] = Image.createImage(data, 912, 110);
         this.aL[9] = Image.createImage(data, 1022, 116);
      } catch (Exception e) {
      }

   }

   private void loadWnFrames() {
      this.aQ = this.a(this.aQ, 10);

      try {
         InputStream in;
         byte[] data = new byte[(in = this.getClass().getResourceAsStream("/wn.dat")).available()];
         in.read(data);
         in.close();
         // Chained offsets: 0+155=155, 155+138=293. Data ends at 1529+170=1699 bytes.
         this.aQ[0] = Image.createImage(data, 0, 155);
         this.aQ[1] = Image.createImage(data, 155, 138);
         this.aQ[2] = Image.createImage(data, 293, 185);
         this.aQ[3] = Image.createImage(data, 478, 179);
         this.aQ[4] = Image.createImage(data, 657, 169);
         this.aQ[5] = Image.createImage(data, 826, 180);
         this.aQ[6] = Image.createImage(data, 1006, 179);
         this.aQ[7] = Image.createImage(data, 1185, 173);
         this.aQ[8] = Image.createImage(data, 1358, 171);
         this.aQ[9] = Image.createImage(data, 1529, 170);
      } catch (Exception e) {
      }

   }

   private void loadYnFrames() {
      this.aO = this.a(this.aO, 10);

      try {
         InputStream in;
         byte[] data = new byte[(in = this.getClass().getResourceAsStream("/yn.dat")).available()];
         in.read(data);
         in.close();
         // Chained offsets: 0+286=286, 286+252=538. Data ends at 2653+297=2950 bytes.
         this.aO[0] = Image.createImage(data, 0, 286);
         this.aO[1] = Image.createImage(data, 286, 252);
         this.aO[2] = Image.createImage(data, 538, 298);
         this.aO[3] = Image.createImage(data, 836, 309);
         this.aO[4] = Image.createImage(data, 1145, 308);
         this.aO[5] = Image.createImage(data, 1453, 285);
         this.aO[6] = Image.createImage(data, 1738, 301);
         this.aO[7] = Image.createImage(data, 2039, 314);
         this.aO[8] = Image.createImage(data, 2353, 300);
         this.aO[9] = Image.createImage(data, 2653, 297);
      } catch (Exception e) {
      }

   }



    private void aX() {
        this.aP = a(this.aP, 10);
        InputStream r = null;
        try {
            r = getClass().getResourceAsStream("/pn.dat");
            byte[] buffer = new byte[r.available()];
            r.read(buffer);
            r.close();
            // The slices are packed back to back: each offset is the previous offset plus its
            // length, e.g. 451 = 242 + 209 and 701 = 451 + 250. Any exception leaves this slot and
            // all later slots null.
            this.aP[0] = Image.createImage(buffer, 0, 242);
            this.aP[1] = Image.createImage(buffer, 242, 209);
            this.aP[2] = Image.createImage(buffer, 451, 250);
            this.aP[3] = Image.createImage(buffer, 701, 262);
            this.aP[4] = Image.createImage(buffer, 963, 257);
            this.aP[5] = Image.createImage(buffer, 1220, 243);
            this.aP[6] = Image.createImage(buffer, 1463, 265);
            this.aP[7] = Image.createImage(buffer, 1728, 259);
            this.aP[8] = Image.createImage(buffer, 1987, 244);
            this.aP[9] = Image.createImage(buffer, 2231, 258);
        } catch (Exception ex) {}
    }

    private void aY() {
        this.aR = a(this.aR, 4);
        a(this.aR, this.LANG_RES[this.b_12] + "img_title_str");
    }

    private void aZ() {
        this.aS = a(this.aS, 1);
        a(this.aS, this.LANG_RES[this.b_12] + "img_coin_str_");
    }

    private void ba() {
        this.aT = a(this.aT, 1);
        a(this.aT, "img_cursor_");
    }

    private void bb() {
        this.aU = a(this.aU, 1);
        try {
            // The LANG_RES entry for b_12 is a path prefix that selects the language folder; the
            // leading "/" makes the lookup absolute within the jar.
            this.aU[0] = Image.createImage("/" + this.LANG_RES[this.b_12] + "img_replay.png");
        } catch (Exception ex) {}
    }

    private void w(int index) {
        try {
            this.z_5 = Image.createImage("/" + this.LANG_RES[this.b_12] + "img_top_title_str_" + index + ".png");
        } catch (Exception ex) {}
    }

    private void bc() {
        this.bd = a(this.bd, 1);
        try {
            // Always loads variant 0 of the goal-score string.
            this.bd[0] = Image.createImage("/" + this.LANG_RES[this.b_12] + "img_goal_score_str_" + 0 + ".png");
        } catch (Exception ex) {}
    }

    private void bd() {
        this.bi = a(this.bi, 1);
        a(this.bi, this.LANG_RES[this.b_12] + "img_return_str_");
    }

    private void be() {
        this.bm = a(this.bm, 1);
        a(this.bm, this.LANG_RES[this.b_12] + "img_play_str_");
    }

    private void bf() {
        this.bn = a(this.bn, 1);
        a(this.bn, this.LANG_RES[this.b_12] + "img_wins_str_");
    }

    private void bg() {
        this.bo = a(this.bo, 2);
        a(this.bo, this.LANG_RES[this.b_12] + "img_yes_no_str_");
    }

    private void bh() {
        int l = 0;
        int index = 0;
        this.bq = a(this.bq, 10);
        this.br = a(this.br, 10);
        try {
            // The three loops fill 4 + 4 + 2 = 10 slots, matching both arrays and the ten prices
            // in bu(). The first IOException stops loading, so every later slot stays null.
            for (l = 0; l < 4; ++l) {
                this.bq[index] = Image.createImage("/" + this.LANG_RES[this.b_12] + "itemn/item_name_0_" + l + ".png");
                this.br[index] = Image.createImage("/" + this.LANG_RES[this.b_12] + "itemf/item_fuc_0_" + l + ".png");
                ++index;
            }
            for (l = 0; l < 4; ++l) {
                this.bq[index] = Image.createImage("/" + this.LANG_RES[this.b_12] + "itemn/item_name_1_" + l + ".png");
                this.br[index] = Image.createImage("/" + this.LANG_RES[this.b_12] + "itemf/item_fuc_1_" + l + ".png");
                ++index;
            }
            for (l = 0; l < 2; ++l) {
                this.bq[index] = Image.createImage("/" + this.LANG_RES[this.b_12] + "itemn/item_name_2_" + l + ".png");
                this.br[index] = Image.createImage("/" + this.LANG_RES[this.b_12] + "itemf/item_fuc_2_" + l + ".png");
                ++index;
            }
        } catch (IOException e) {}
    }

    private void bi() {
        // Only acts while o_2 is 6.
        if (this.o_2 == 6) {
            playAction(this.r_2);
        }
    }

    /**
     * Clears each entry but keeps the array, so the same slots can be refilled later. A null array
     * is ignored.
     */
    private static void a(Image[] images) {
        if (images == null) {
            return;
        }
        for (int i = 0; i < images.length; ++i) {
            if (images[i] != null) {
                images[i] = null;
            }
        }
    }

    private void bj() {
        a(this.E_3);
        a(this.C_3);
        a(this.D_3);
        a(this.F_3);
        a(this.G_3);
        a(this.H_3);
        a(this.I_3);
        a(this.J_3);
        a(this.K_3);
        a(this.L_2);
        a(this.M_2);
        a(this.N_2);
        a(this.O_2);
        a(this.P_2);
        a(this.Q_2);
        a(this.R_2);
        a(this.S_2);
        a(this.T_2);
        a(this.U_2);
        a(this.V_2);
        a(this.W_2);
        a(this.X_2);
        a(this.Y_2);
        a(this.Z_2);
        a(this.aa_2);
        a(this.ab_2);
        a(this.ac_2);
        a(this.ad_2);
        a(this.ae_2);
        a(this.af_2);
        a(this.ag_2);
        a(this.ah_2);
        a(this.ai_2);
        a(this.aj_2);
    }

    private void bk() {
        a(this.o_4);
        a(this.aA);
        a(this.q_4);
        a(this.r_4);
        a(this.y_4);
        a(this.z_4);
        a(this.A_3);
        a(this.B_3);
        a(this.s_4);
        a(this.t_4);
        a(this.u_4);
        a(this.v_4);
        a(this.w_4);
        a(this.x_4);
        a(this.ak_2);
        a(this.al_2);
        a(this.am_2);
        a(this.ao_2);
        bm();
        a(this.av_2);
        a(this.p_4);
        a(this.aF);
        a(this.b_14);
        a(this.aC);
        a(this.aD);
        a(this.aE);
        a(this.aH);
        a(this.aI);
        a(this.be);
        a(this.be);
        bj();
        a(this.bu);
        a(this.av_2);
    }

    private void bl() {
        // n_2 decides which of i_5 or h_7 is cleared; j_5 and bu are cleared either way.
        if (this.n_2 == 0) {
            a(this.i_5);
        } else {
            a(this.h_7);
        }
        a(this.j_5);
        a(this.bu);
    }

    private void bm() {
        a(this.ar_2);
        a(this.as_2);
        a(this.at_2);
    }

    private void bn() {
        a(this.l_4);
        a(this.n_4);
        a(this.m_4);
    }

    private void bo() {
        a(this.bq);
        a(this.br);
    }

    private void x(int duration) {
        // Vibrates only when s_3 is set; errors from the device are ignored.
        if (this.s_3) {
            try {
                Display.getDisplay(this.xs).vibrate(duration);
            } catch (Exception ex) {}
        }
    }

    private void a(String resource, int loopCount) {
        // Stops any current tune first, so at most one player is started from here. With t_3 clear
        // it stays silent.
        SoundStop();
        if (this.t_3) {
            try {
                InputStream is = getClass().getResourceAsStream(resource);
                this.player = Manager.createPlayer(is, MIDI_MIME);
                // In MMAPI a loop count of -1 repeats indefinitely, and 1 plays once.
                this.player.setLoopCount(loopCount);
                this.player.start();
                is.close();
            } catch (Exception ex) {}
        }
    }

    public void SoundStop() {
        if (this.player == null) {
            return;
        }
        try {
            // Stops only a player in STARTED state; the player object itself is kept in the field.
            if (this.player != null && this.player.getState() == Player.STARTED) {
                this.player.stop();
            }
        } catch (Exception ex) {}
    }

    private int c_4(int bound) {
        // The remainder lies in (-bound, bound); negating it gives a result in [0, bound - 1]. For
        // example, c_4(8) returns 0 to 7.
        int r = this.a_4.nextInt() % bound;
        if (r < 0) {
            r = -r;
        }
        return r;
    }

    // The .dat file holds images one after another, each preceded by its 4-byte big-endian length.
    private void a(String prefix, Image[] images) {
        int s = 0;
        byte[] dat = ReadFile(prefix + ".dat");
        int n = images.length;
        for (int i = 0; i < n; i += 1) {
            int len = Byte2Int(dat, s);
            s += 4;
            try {
                images[i] = Image.createImage(dat, s, len);
                System.gc();
            } catch (Exception ex) {}
            // The offset advances even when decoding fails, so a bad image leaves its slot null
            // without shifting the images after it.
            s += len;
        }
        System.gc();
    }

    private Image a_10(String prefix, int index) {
        int s = 0;
        byte[] dat = ReadFile(prefix + ".dat");
        Image img = null;
        int len = 0;
        // Walks the length headers up to the wanted entry, skipping the payload of every earlier
        // one. For index 2 it reads three headers and skips two payloads, leaving s at the start
        // of entry 2's data and len set to its size.
        for (int i = 0; i < index + 1; i += 1) {
            len = Byte2Int(dat, s);
            s += 4;
            if (i != index) {
                s += len;
            }
        }
        try {
            img = Image.createImage(dat, s, len);
            System.gc();
        } catch (Exception ex) {}
        System.gc();
        return img;
    }

    public byte[] Int2Byte(int value) {
        // Inverse of Byte2Int: big-endian, most significant byte first.
        byte[] b = new byte[4];
        b[0] = (byte) (value >> 24);
        b[1] = (byte) ((value >> 16) & 255);
        b[2] = (byte) ((value >> 8) & 255);
        b[3] = (byte) (value & 255);
        return b;
    }

    public int Byte2Int(byte[] b, int s) {
        int value = 0;
        for (int i = 0; i < 4; i += 1) {
            // The shift parses as (3 - i) << 3, giving 24, 16, 8, 0, so the first byte is the most
            // significant. The & 255 strips sign extension: bytes 00 00 01 02 give 258, and FF
            // gives 255 rather than -1.
            value += (b[i + s] & 255) << (3 - i << 3);
        }
        return value;
    }

    public byte[] ReadFile(String fileName) {
        byte[] data = null;
        try {
            InputStream is = getClass().getResourceAsStream(fileName);
            data = new byte[is.available()];
            is.read(data, 0, data.length);
            if (is != null) {
                is.close();
            }
        } catch (IOException localIOException) {}
        return data;
    }

    private void k(int delay, int interval) {
        // Cancels any running timer first, so only one CTimer is scheduled at a time. The first
        // tick runs immediately.
        if (this.a_18 != null) {
            bp();
        }
        this.a_18 = new Timer();
        this.a_19 = new CTimer(this);
        this.a_18.schedule(this.a_19, 0L, interval);
    }

    private void bp() {
        if (this.a_18 != null) {
            this.a_18.cancel();
            // Clears both references so the next k() call sees no running timer.
            this.a_18 = null;
            this.a_19 = null;
        }
    }

    public void count() {
        this.at++;
    }

    private void bq() {
        if (this.n_2 != 0) {
            this.w_2++;
        }
        this.x_2 = this.w_2;
        // w_2 counts to 4 only while n_2 is nonzero. Each wrap sets the first unset a_17 flag.
        // Setting the fourth flag also calls q() and bumps S and T. aJ_2 is reset to 100 on every
        // wrap, even when all four flags were already set.
        if (this.w_2 == 4) {
            this.w_2 = 0;
            this.x_2 = this.w_2;
            for (int i = 0; i < 4; i += 1) {
                if (!this.a_17[i]) {
                    this.a_17[i] = true;
                    this.v_3 = true;
                    if (i == 3) {
                        q();
                        this.u_3 = true;
                        this.S += 1;
                        this.T += 1;
                        this.E_2 = (byte) c_4(8);
                    }
                    break;
                }
            }
            this.aJ_2 = 100;
            return;
        }
    }

    private void br() {
        this.bs = a(this.bs, 3);
        a("/pb/skillicon/skillicon", this.bs);
    }

    private void bs() {
        at();
        // When d_7 is 17, the u(0) call is skipped.
        if (this.d_7 != 17) {
            u(0);
        }
        bd();
        be();
        bf();
        try {
            // Variant 10 of the top-title string is kept separately in f_9.
            this.f_9 = Image.createImage("/" + this.LANG_RES[this.b_12] + "img_top_title_str_" + 10 + ".png");
            this.c_3 = Image.createImage("/arrow_l.png");
            this.b_3 = Image.createImage("/arrow_r.png");
            System.out.println(imgCountInt);
            // Each image has its own catch, so a missing file leaves only its slot null. A failure
            // in the title or arrow loads above skips this loop entirely.
            for (int i = 0; i < imgCountInt; i += 1) {
                try {
                    System.out.println(gmgImgFormat);
                    this.a_7[i] = Image.createImage("/gmg/gmgimg" + i + "." + gmgImgFormat);
                } catch (Exception ex) {}
            }
        } catch (Exception ex) {}
    }

    private void bt() {
        // Loads lazily: the array and the image are only created if absent, so repeated calls
        // reuse them.
        if (this.bu == null) {
            this.bu = a(this.bu, 1);
        }
        try {
            if (this.bu[0] == null) {
                this.bu[0] = Image.createImage("/" + this.LANG_RES[this.b_12] + "Next.png");
            }
        } catch (Exception ex) {}
    }

    private void y(int index) {
        // Cleared first, so a failed load leaves null rather than the previous tutorial image.
        this.B_5 = null;
        try {
            this.B_5 = Image.createImage("/" + this.LANG_RES[this.b_12] + "tutostr/t" + index + ".png");
        } catch (Exception ex) {}
    }

    // Draws text wrapped at maxWidth pixels; '#' forces a line break.
    private void a(String text, int x, int y, int maxWidth, int anchor) {
        if (this.b_12 == 999) {
            int length = text.length();
            int endLine = length;
            int lineY = y;
            int lineWidth = 0;
            int i2;
            // This branch scans from the last character backwards, so line breaks are measured
            // from the end of the text.
            for (i2 = length - 1; i2 >= 0; --i2) {
                char c = text.charAt(i2);
                lineWidth += this.a.charWidth(c);
                if ('#' == c) {
                    if (endLine != i2) {
                        this.g.drawString(text.substring(i2 + 1, endLine), x, lineY, anchor);
                    }
                    lineWidth = 0;
                    lineY += this.az_2;
                    endLine = i2;
                } else if (lineWidth > maxWidth) {
                    if (endLine != i2) {
                        this.g.drawString(text.substring(i2 + 1, endLine), x, lineY, anchor);
                    }
                    lineWidth = 0;
                    lineY += this.az_2;
                    endLine = i2 + 1;
                }
            }
            if (i2 == -1) {
                this.g.drawString(text.substring(0, endLine), x, lineY, anchor);
            }
            return;
        }
        int startLine = 0;
        int length = text.length();
        int y2 = y;
        int j2 = 0;
        int pos;
        for (pos = 0; pos < length; ++pos) {
            char c = text.charAt(pos);
            j2 += this.a.charWidth(c);
            if ('#' == c) {
                if (startLine != pos) {
                    this.g.drawString(text.substring(startLine, pos), x, y2, anchor);
                }
                j2 = 0;
                y2 += this.az_2;
                startLine = pos + 1;
            } else if (j2 > maxWidth) {
                if (startLine != pos) {
                    this.g.drawString(text.substring(startLine, pos - 1), x, y2, anchor);
                }
                j2 = 0;
                y2 += this.az_2;
                startLine = pos - 1;
            }
        }
        // Draws whatever follows the last break, including the whole text when it never wraps.
        if (pos == length) {
            this.g.drawString(text.substring(startLine, length), x, y2, anchor);
        }
    }

    // Measures the wrapped height of the text and draws it vertically centred around y = 225.
    private void b(String text, int centerX, int centerY, int maxWidth, int anchor) {
        if (this.b_12 == 999) {
            int l2 = text.length();
            // Starts at 225 and adds one row height per line, so i3 - 225 is the text's total
            // height. With az_2 = 20 and three lines, i3 = 285 and the top edge is 225 - 30 - 3 =
            // 192.
            int i3 = 225;
            int j2 = 0;
            int i2;
            for (i2 = l2 - 1; i2 >= 0; --i2) {
                char c = text.charAt(i2);
                j2 += this.a.charWidth(c);
                if ('#' == c) {
                    j2 = 0;
                    i3 += this.az_2;
                    continue;
                }
                if (j2 <= 200) continue;
                j2 = 0;
                i3 += this.az_2;
            }
            if (i2 == -1) {
                i3 += this.az_2;
            }
            // Anchor 17 is Graphics.TOP | Graphics.HCENTER, so 129 is the horizontal centre of
            // each line.
            a(text, 129, 225 - (i3 - 225) / 2 - 3, 200, 17);
            return;
        }
        int text_len = text.length();
        int line_width = 225;
        int len_before_newline = 0;
        int j2;
        for (j2 = 0; j2 < text_len; ++j2) {
            char c = text.charAt(j2);
            len_before_newline += this.a.charWidth(c);
            if ('#' == c) {
                len_before_newline = 0;
                line_width += this.az_2;
                continue;
            }
            if (len_before_newline <= 200) continue;
            len_before_newline = 0;
            line_width += this.az_2;
        }
        if (j2 == text_len) {
            line_width += this.az_2;
        }
        a(text, 129, 225 - (line_width - 225) / 2 - 3, 200, 17);
    }

    private void bu() {
        // One row per entry in units, indexed by b_12, so b_12 must be 0 to 10. Only the current
        // language's row is filled; the other rows stay null.
        this.item_price = new String[11][10];
        String[] prices = {"150", "300", "500", "1000", "100", "250", "450", "1000", "200", "100"};
        String[] units = {"COINS", "PIÈCES", "MONEDAS", "Moneta", "Moeda", "Moneda", "МОНЕТЫ", "金币", "金幣", "العملة", "金幣"};
        for (byte itemIndex = 0; itemIndex < 10; itemIndex += 1) {
            this.item_price[this.b_12][itemIndex] = units[this.b_12] + " " + prices[itemIndex];
        }
    }
}
