import java.util.Random;
import java.util.Timer;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;

/**
 * This is both the drawing surface and the Runnable, so the thread started on it reads and writes
 * the same fields that the paint code uses.
 */
public class XSportsCvs extends Canvas implements Runnable
{
	private Font font;
	public Thread runner;
	public XSports xs;
	public Player player;
	private int state;
	private int counterB = 0;
	private int counterC = 0;
	private int counterD = 0;
	public Graphics g;
	public boolean called;
	public boolean soundtest = false;
	private XSportsRms rms;
	private Random random;
	/**
	 * Holds a raw key code as a short, the same type as the arrow constants below. Every key
	 * constant in this class lies between -7 and -1.
	 */
	public short keyCode;
	public byte time_out_film_flag = 0;
	public boolean imgloadspeed;
	/**
	 * ADA, LANG_RES and dataO are blank finals. Java requires every constructor to assign each of
	 * them exactly once.
	 */
	public final String ADA;
	/**
	 * Static fields such as Mirror keep their value for the life of the VM, so they carry over to
	 * any new canvas.
	 */
	public static boolean Mirror = false;
	/**
	 * Layout uses a fixed 240 by 320 area. These constants do not follow the size the device
	 * reports.
	 */
	public static final int SCREEN_WIDTH = 240;
	public static final int SCREEN_HEIGHT = 320;
	public static int langSelect = 119;
	private Image bgImage;
	private Font boldFont;
	private Font smallFont;
	private String[] labels;
	public static int gmgSelect = 243;
	public static int gmgimg1 = 0;
	public static int imgCountInt = 0;
	private Image backImage;
	private Image cursorImage;
	private Image[] pieceImages;
	public static String gmgEnabled;
	public static String imgCount;
	public static String urlEnabled;
	public static String gmgImgFormat;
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
	private boolean running;
	private byte[] dataA;
	private short[][] tableA;
	private byte[] dataB;
	private byte[][] tableByteA;
	private short[][][] mapA;
	private short[][] tableB;
	private short[][][] mapB;
	private short[][][] mapC;
	private byte[][] tableByteB;
	private byte[] dataC;
	private byte[][] tableByteC;
	private byte[][] tableByteD;
	private byte[] dataD;
	private byte[] dataE;
	private short[] shortsA;
	private byte[][] tableByteE;
	public final String[] LANG_RES;
	private byte[] dataF;
	private byte modeA;
	private int[] intsA;
	private int[] intsB;
	private byte[] dataG;
	private int[][] intTableA;
	private byte[] dataH;
	private byte[][] tableByteF;
	private int[] intsC;
	private byte[] dataI;
	private int[] intsD;
	private boolean[] flagsA;
	private int[] intsE;
	/**
	 * English judgement captions. The French array keeps the same order, so PERFECT and PARFAIT
	 * share index 0.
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
	private boolean[] flagsB;
	private int[] intsF;
	private boolean[] flagsC;
	private boolean[] flagsD;
	private boolean[] flagsE;
	private boolean[] flagsF;
	private boolean[] flagsG;
	private boolean[] flagsH;
	private byte[][] tableByteG;
	private byte[] dataJ;
	private int[][] intTableB;
	private int[][] intTableC;
	private int[] intsG;
	private int[] intsH;
	private boolean flagA;
	private int valueA;
	private byte modeB;
	private int valueB;
	private int valueC;
	private int valueD;
	private int valueE;
	private int valueF;
	private int valueG;
	private int valueH;
	private int valueI;
	private boolean flagB;
	private boolean flagC;
	private int valueJ;
	private int valueK;
	private byte modeC;
	private byte modeD;
	private byte modeE;
	private byte modeF;
	private byte modeG;
	private byte modeH;
	private byte modeI;
	private byte modeJ;
	private int valueL;
	private boolean flagD;
	private int valueM;
	private int valueN;
	private int valueO;
	private int valueP;
	private int valueQ;
	private int valueR;
	private int valueS;
	private int valueT;
	private int valueU;
	private int valueV;
	private int valueW;
	private int valueX;
	private int valueY;
	private int valueZ;
	private int valueAA;
	private int valueAB;
	private int valueAC;
	private int valueAD;
	private int valueAE;
	private int valueAF;
	private int valueAG;
	private int valueAH;
	private int valueAI;
	private int valueAJ;
	private int valueAK;
	private int valueAL;
	private int valueAM;
	private boolean flagE;
	private byte modeK;
	private boolean flagF;
	private int valueAN;
	private byte modeL;
	private boolean flagG;
	private int valueAO;
	private int valueAP;
	private int valueAQ;
	private int valueAR;
	private int valueAS;
	private int valueAT;
	private boolean flagH;
	private int valueAU;
	private int valueAV;
	private int valueAW;
	private int valueAX;
	private int valueAY;
	private int valueAZ;
	private int valueBA;
	private byte modeM;
	private byte modeN;
	private boolean flagI;
	private boolean flagJ;
	private byte modeO;
	private byte modeP;
	private byte modeQ;
	private byte modeR;
	private byte modeS;
	private byte modeT;
	private int valueBB;
	private boolean flagK;
	private int valueBC;
	private int valueBD;
	private int valueBE;
	private byte modeU;
	private boolean flagL;
	private boolean flagM;
	private int valueBF;
	private boolean flagN;
	private boolean flagO;
	private boolean flagP;
	private boolean flagQ;
	private byte modeV;
	private boolean flagR;
	private boolean flagS;
	private boolean flagT;
	private boolean flagU;
	private byte modeW;
	private byte modeX;
	private int valueBG;
	private byte modeY;
	private byte modeZ;
	private boolean flagV;
	private byte modeAA;
	private boolean flagW;
	private boolean flagX;
	private int valueBH;
	private int valueBI;
	private int valueBJ;
	private int valueBK;
	private int valueBL;
	private int valueBM;
	private int valueBN;
	private boolean flagY;
	private int valueBO;
	private byte modeAB;
	private byte modeAC;
	private byte modeAD;
	private byte modeAE;
	private byte modeAF;
	private byte modeAG;
	private byte modeAH;
	private byte modeAI;
	private byte modeAJ;
	private byte modeAK;
	private int valueBP;
	private int valueBQ;
	private int valueBR;
	private int valueBS;
	private int valueBT;
	private int valueBU;
	private String[] textA;
	private String[] textB;
	private String[] textC;
	private String[] textD;
	private Image imageA;
	private Image[] imagesA;
	private Image[] imagesB;
	private Image[] imagesC;
	private Image[] imagesD;
	private Image[] imagesE;
	private Image[] imagesF;
	private Image[] imagesG;
	private Image[] imagesH;
	private Image[] imagesI;
	private Image imageB;
	private Image[] imagesJ;
	private Image[] imagesK;
	private Image[] imagesL;
	private Image[] imagesM;
	private Image imageC;
	private Image[] imagesN;
	private Image[] imagesO;
	private Image[] imagesP;
	private Image[] imagesQ;
	private Image[] imagesR;
	private Image[] imagesS;
	private Image[] imagesT;
	private Image[] imagesU;
	private Image[] imagesV;
	private Image[] imagesW;
	private Image[] imagesX;
	private Image[] imagesY;
	private Image[] imagesZ;
	private Image[] imagesAA;
	private Image[] imagesAB;
	private Image[] imagesAC;
	private Image[] imagesAD;
	private Image[] imagesAE;
	private Image[] imagesAF;
	private Image[] imagesAG;
	private Image[] imagesAH;
	private Image[] imagesAI;
	private Image[] imagesAJ;
	private Image[] imagesAK;
	private Image[] imagesAL;
	private Image[] imagesAM;
	private Image[] imagesAN;
	private Image[] imagesAO;
	private Image[] imagesAP;
	private Image[] imagesAQ;
	private Image[] imagesAR;
	private Image[] imagesAS;
	private Image[] imagesAT;
	private Image[] imagesAU;
	private Image[] imagesAV;
	private Image[] imagesAW;
	private Image[] imagesAX;
	private Image[] imagesAY;
	private Image[] imagesAZ;
	private Image[] imagesBA;
	private Image[] imagesBB;
	private Image[] imagesBC;
	private Image[] imagesBD;
	private Image[] imagesBE;
	private Image[] imagesBF;
	private Image[] imagesBG;
	private Image[] imagesBH;
	private Image[] imagesBI;
	private Image[] imagesBJ;
	private Image[] imagesBK;
	private Image[] imagesBL;
	private Image[] imagesBM;
	private Image[] imagesBN;
	private Image[] imagesBO;
	private Image[] imagesBP;
	private Image[] imagesBQ;
	private Image[] imagesBR;
	private Image[] imagesBS;
	private Image[] imagesBT;
	private Image[] imagesBU;
	private Image[] imagesBV;
	private Image[] imagesBW;
	private Image[] imagesBX;
	private Image[] imagesBY;
	private Image[] imagesBZ;
	private Image[] imagesCA;
	private Image[] imagesCB;
	private Image[] imagesCC;
	private Image[] imagesCD;
	private Image[] imagesCE;
	private Image[] imagesCF;
	private Image[] imagesCG;
	private Image[] imagesCH;
	private Image[] imagesCI;
	private Image[] imagesCJ;
	private Image[] imagesCK;
	private Image[] imagesCL;
	private Image[] imagesCM;
	private Image[] imagesCN;
	private Image[] imagesCO;
	private Image[] imagesCP;
	private Image[] imagesCQ;
	private Image[] imagesCR;
	private Image[] imagesCS;
	private Image[] imagesCT;
	private Image imageD;
	private Image imageE;
	private Image imageF;
	private Image imageG;
	private Image imageH;
	private Image imageI;
	private Image imageJ;
	private Image imageK;
	private Image imageL;
	private Image imageM;
	private Image imageN;
	private Image imageO;
	private Image imageP;
	private Image imageQ;
	private Image imageR;
	private Image[] imagesCU;
	private Image imageS;
	private Image imageT;
	private Image imageU;
	private Image imageV;
	private Image[] imagesCV;
	private int valueBV;
	private Image[] imagesCW;
	/**
	 * The pointer position is static and starts at the top-left corner.
	 */
	public static int MOUSE_X = 0;
	public static int MOUSE_Y = 0;
	private boolean flagZ;
	public boolean hidenoty;
	private int valueBW;
	private boolean flagAA;
	private boolean flagAB;
	private Image[] imagesCX;
	private int valueBX;
	private int valueBY;
	private int valueBZ;
	private int valueCA;
	private int valueCB;
	private int valueCC;
	private int valueCD;
	private int valueCE;
	public int tuto2;
	public int blink_flag;
	public int tuto_delay;
	public boolean tutopush_flag;
	private byte modeAL;
	private byte[] dataK;
	private byte[] dataL;
	private byte[] dataM;
	private byte[] dataN;
	public Image img_highscore;
	public int fdy;
	private final byte[] dataO;
	public Image swapimg;
	private Image[] imagesCY;
	private Image[] imagesCZ;
	private Image[] imagesDA;
	private Image[] imagesDB;
	private Image imageW;
	private Image[] imagesDC;
	private Image[] imagesDD;
	private Image[] imagesDE;
	private Image[] imagesDF;
	private Image[] imagesDG;
	private Image[] imagesDH;
	private Image[] imagesDI;
	private Image[] imagesDJ;
	private Image[] imagesDK;
	private Image[] imagesDL;
	private Image[] imagesDM;
	private Image[] imagesDN;
	private Image[] imagesDO;
	private Image[] imagesDP;
	private Image[] imagesDQ;
	private Image imageX;
	/**
	 * java.util.Timer runs its tasks on its own background thread. Fields shared with runner and
	 * the event thread can therefore be touched from three threads.
	 */
	private Timer timer;
	private CTimer cTimer;
	private int valueCF;
	private Image[] imagesDR;
	private Image[] imagesDS;
	private Image[] imagesDT;
	private Image imageY;
	private Image imageZ;
	private Image imageAA;
	private Image imageAB;
	private Image[] imagesDU;
	private Image imageAC;
	private Image imageAD;
	public String[][] item_price;
}
