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
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/**
 * The game's canvas. It is both the drawing surface and the Runnable, so the thread started on it
 * reads and writes the same fields that the paint code uses. It runs its own frame loop on runner,
 * and reads its "more games" list from application properties when it is built.
 * <p>
 * drawPaint renders every screen, choosing which one by the value of screen. keyProc reads keyCode
 * and acts according to the value in screen, passing the next screen value to changeScreen(byte)
 * and sub-steps to setRoundState(byte) and setTournamentScreen(byte).
 * <p>
 * Settings and progress are read and written in rms.data at fixed indices, so the indices used in
 * the loaders and savers must stay in step.
 * <p>
 * skaterState holds the skater's state, -1 to 8, and skaterDirection holds the direction, 0 to 3.
 * setSkaterState(byte) is where skaterState is changed.
 * <p>
 * The language field is used throughout: 0 is English, 1 is French, and any other value is
 * Spanish.
 * <p>
 * drawTournamentScreen() draws only through the public field g, so g must hold the current Graphics
 * before drawTournamentScreen() runs.
 */
public class XSportsCvs extends Canvas implements Runnable
{
	private Font font;
	public Thread runner;
	public XSports xs;
	public Player player;
	private int resultsFrameCount;
	private int roundTimerFraction = 0;// 文字滚动指针.
	private int inputLastSecondFraction = 0;// 文字滚动指针.
	private int inputTimerFraction = 0;// 文字滚动指针.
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
	public byte timeOutFilmStep = 0;
	public boolean imgloadspeed;
	/**
	 * ADA, LANG_RES and skillManualIndex are finals, each assigned where it is declared.
	 */
	public final String ADA = "res/.dat";
	/**
	 * Static fields such as Mirror keep their value for the life of the VM, so they carry over to
	 * any new canvas.
	 * <p>
	 * Shared by every instance. pickSkaterFrame(int) sets it for each state it draws and leaves it
	 * unchanged otherwise.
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
	private Image cursorImage;
	private Font largeFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_LARGE);
	private Font smallBoldFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_SMALL);
	private String[] gmgUrls = null;
	/**
	 * The cursor is drawn 3 pixels higher, so the start value of 243 puts it at y 240, next to BUY
	 * at y 245.
	 * <p>
	 * Starts on 243, one of the two positions 243 and 273 on screen 19.
	 */
	public static int gmgSelect = 243;
	public static int gmgimg1 = 0;
	public static int imgCountInt = 0;
	private Image rightArrowImage;
	private Image leftArrowImage;
	private Image[] gmgImages;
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
	private boolean skipSkillBonus;
	private byte[] skillPoints = {2, 2, 2, 2, 4, 4, 4, 4, 4, 3, 3, 4, 4, 4, 8, 8, 6, 8, 8, 6, 10, 10, 10, 12, 12, 12, 14, 14};
	private short[][] halfGoalScores = {{10, 20, 40, 50}, {60, 70, 80, 90}, {100, 100, 100, 100}, {100, 100, 100, 100}};
	private byte[] skillDirectionGroups = {0, 1, 1, 0, 0, 0, 1, 1, 1, 1, 0, 1, 0, 0, 0, 0, 1, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 0};
	private byte[][] skillKeyPatterns = {
            {8, 8}, {2, 2}, {2, 5}, {8, 5}
            , {3, 1, 7, 9}, {7, 8, 9, 6}, {1, 3, 9, 7}, {6, 5, 2, 2}, {3, 3, 2, 5}, {1, 2, 5}, {9, 8, 5}, {3, 2, 1, 4}, {4, 5, 8, 8}, {7, 7, 8, 5}
            , {3, 1, 4, 7, 9}, {4, 7, 8, 9, 6}, {4, 1, 2, 5}, {1, 3, 6, 9, 7}, {6, 3, 2, 1, 4}, {6, 9, 8, 5}
            , {1, 1, 4, 5, 6, 3}, {9, 9, 6, 5, 2, 1}, {7, 7, 4, 5, 6, 9}, {4, 4, 5, 2, 3, 6}, {5, 5, 8, 7, 4, 1}, {6, 8, 5, 2, 3, 1}
            , {6, 6, 9, 8, 7, 4}, {3, 3, 6, 9, 8, 7}};
	// data tables
	private short[][][] statePositions;
	private short[][] skillStartPositions = {{541, 279}, {539, 256}, {537, 204}, {540, 184}, {535, 151}, {539, 144}, {537, 122}, {540, 123}, {535, 131}, {536, 147}, {101, 279}, {108, 256}, {101, 204}, {107, 184}, {107, 151}, {108, 144}, {101, 122}, {107, 123}, {107, 131}, {106, 147}};
	private short[][][] skillPositions;
	private short[][][] skillPartOffsets;
	private byte[][] skillFrameWidths;
	private byte[] skillPartCounts = {2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 1, 4, 2, 2, 1, 2, 1};
	private byte[][] skillPartFrameIndices;
	private byte[][] readyFrameIndices = {{0, 1}, {0, 0, 0, 0, 0, 1}};
	private byte[] skatingFrameIndices = {0, 1, 2, 3, 3, 3, 5, 6, 6, 0, 1, 2, 3, 3, 3, 5, 6, 6, 0, 1, 2, 3, 3, 3, 5, 6, 6, 0, 1, 2, 3, 3, 3, 5, 6, 6};
	private byte[] jumpFrameIndices = {6, 6, 6};
	private short[] scrollStartXs = {-28, 8, 40, 72, 104, 136, 168, 200, 232};
	private byte[][] e_2 = {{54, 76}, {48, 64}, {57, 62}, {30, 66}};
	/**
	 * Indexed by language, which the language screen sets to 0, 1 or 2, so it needs at least three
	 * entries. Each entry is used as a path prefix for language-specific images.
	 */
	public final String[] LANG_RES = {"english/", "france/", "spanish/"};
	private byte[] judgementCounts;
	private byte skillRepeatCount;
	private int[] scrollXs = {-28, 8, 40, 72, 104, 136, 168, 200, 232};
	private int[] lastPosition;
	private byte[] judgementPoints = {3, 2, 1, 1};
	private int[][] skaterFrameDeltas;
	private byte[] unlockedSkills;
	private byte[][] skaterFrameCounts = {
            {2, 6}, {9},
            {1}, {2},
            {10, 5}, {3},
            {6, 6, 6, 6, 15, 8, 11, 19, 18, 9, 9, 9, 18, 18, 27, 20, 21, 23, 21, 21, 9, 9, 21, 17, 9, 12, 21, 21, 6},
            {50}, {5}
    };
	private int[] enteredKeys;
	private byte[] mismatchedCandidates;
	private int[] ownedItems = {-1, -1, -1};
	private boolean[] tournamentsWon;
	private int[] taskCandidates;
	/**
	 * English judgement captions. The French array keeps the same order, so PERFECT and PARFAIT
	 * share index 0.
	 * <p>
	 * Judgement labels indexed by judgementIndex. drawJudgementLabel() draws index 8 at y 85, every
	 * other at y 75.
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
	private boolean[] choiceSelection = {true, false, false};
	private int[] backgroundColumnX;
	private boolean[] shopCategorySelection = {true, false, false, false};
	private boolean[] pauseMenuSelection = {true, false, false, false, false, false};
	private boolean[] mainMenuSelection = {true, false, false, false, false, false, false, false, false};
	private boolean[] tournamentMenuSelection = {true, false, false};
	private boolean[] helpMenuSelection = {true, false, false, false, false};
	private boolean[] optionsMenuSelection = {true, false, false, false};
	private byte[][] candidatePatterns;
	private byte[] candidateSkills;
	private int[][] resultRows;
	private int[][] visibleResultRows;
	private int[] taskSkills;
	private int[] visibleTasks;
	private boolean skillFromItem;
	private int skillLineIndex;
	// selected language: 0 = English, 1 = French, otherwise Spanish
	private byte language;// 语言指针
	// screen height
	private int screenHeight;// 屏幕高.
	// screen width
	private int screenWidth;// 屏幕宽.
	// frame counter, wraps at 10
	private int frameCounter;
	private int sceneFrame = -1;
	private int shopCategoryIndex;
	private int shopView;
	private int shopItemIndex;
	private int shopMessage;
	private boolean diagonalKeysEnabled;
	private boolean turnEnabled;
	private int skillGridCursor;
	private int targetSkill;
	// current screen state
	private byte screen = -99;
	private byte previousScreen;
	private byte mainMenuIndex;
	private byte tournamentMenuIndex;
	private byte gameMode;
	private byte tournamentScreen;
	private byte previousTournamentScreen;
	private byte roundState;
	private int optionsMenuIndex;
	private boolean resetConfirmOpen;
	private int inputLastSecondFrames;
	private int inputSecondsLeft;
	private int s;
	private int inputTick;
	private int cameraX;
	private int cameraY;
	private int w;
	private int x;
	private int judgementTimer;
	private int judgementIndex;
	private int scoreChange;
	private int inputTimeLeft;
	private int skaterX;
	private int skaterY;
	private int skaterScreenX;
	private int skaterScreenY;
	private int scorePopupX;
	private int scorePopupY;
	private int skaterFrameWidth;
	private int skaterFrameHeight;
	private int skaterDeltaX;
	private int skaterDeltaY;
	private int sceneOffsetX;
	private int sceneOffsetY;
	private int skaterFrame = -1;
	private int skaterAnimation;
	private int timingFrame;
	private boolean skaterAnimationDone;
	private byte speed;
	private boolean speedLocked;
	private int skaterTickCount;
	private byte speedDecayInterval = 5;
	private boolean timingHit;
	private int winCount;
	private int championStreak;
	private int playCount;
	private int V;
	private int roundGrade;
	private int highScore;
	private boolean newHighScore;
	private int totalScore;
	private int score;
	private int aa;
	private int skillPointsTotal;
	private int previousTotalScore;
	private int previousCoins;
	private int coins;
	private byte pendingMove;
	private byte resultGrade;
	private boolean wrongDirection;
	private boolean handlingKey;
	private byte skaterState;
	private byte fallVariant;
	private byte skaterDirection;
	private byte skill;
	private byte lastSkill;
	private byte inputDigitIndex;
	private int inputResult;
	private boolean fallen;
	private int frameDelay;
	private int frameDelayOffset;
	private int boardDelayOffset;
	private byte inputWindowBonus;
	private boolean keepFrameOnce;
	private boolean firstChoiceSelected;
	private int padSetSlot;
	private boolean padSetHeld;
	private boolean skillSucceeded;
	private boolean taskTimePhase;
	private boolean savedGameExists;
	private byte soundSetting;
	private boolean vibrationOn;
	private boolean soundOn;
	private boolean allTournamentsWon;
	private boolean tournamentJustWon;
	private byte matchesWon;
	private byte goalScoreMatchIndex;
	private int taskTier;
	private byte pauseMenuLastIndex;
	private byte pauseMenuIndex;
	private boolean tournamentPromptOpen;
	private byte bracketLastFrame = 19;
	private boolean bracketSlideStarted;
	private boolean bracketSlideDone;
	private int bracketScrollX;
	private int tileWidth;
	private int tileHeight;
	private int tileColumnCount;
	private int tileRowCount;
	private int tournamentResultPage;
	private int resultFrameCount;
	private boolean skaterFrozen;
	private int tutorialStep;
	private byte helpMenuIndex;
	private byte helpView;
	private byte helpPage;
	private byte bracketSlot;
	private byte nextResultRow;
	private byte taskSkillCount;
	private byte resultsTopRow;
	private byte resultRowCount;
	private byte taskListTopRow;
	private byte taskCount;
	private int tickCount;
	private int goalScoreLabelShiftX;
	private int winsLabelOffset;
	private int playsLabelOffset;
	private int totalScoreLabelOffset;
	private int highScoreLabelOffset;
	/**
	 * The English, French and Spanish lists keep the same length (28) and order, so one index
	 * picks the same entry in each.
	 */
	private String[] skillNamesEnglish = {"scissors kick", "double cutter", "mountain loop", "oriental shake", "hand glider", "carnival circus", "circle jump", "twin galaxy", "750 loop", "milky way", "put the legs", "fly high", "5 pinup board", "kiss me", "air windmill", "jesus christ", "head spin", "formula one", "space twist", "marco polo", "max force", "dive to blue", "angel wing", "b-boying", "footwalk on the sky", "tornado", "triple trigger", "iron road"};
	private String[] skillNamesFrench = {"coup de ciseau.", "double cutter", "mountain loop", "secousse ori.", "main planante", "carnaval de cirq.", "saut circulair.", "galaxie jumelle", "loop 750", "voie lactée", "mets les jambes", "haute volée", "planche 5 pinup", "bisou", "moulin aérien", "jésus christ", "tour de tête", "formule un", "twist spatial", "marco polo", "force max", "plongée dans le bleu", "aile d'ange", "beau gosse", "pro. dans le ci.", "tornade", "triple gâchet.", "route de fer"};
	private String[] skillNamesSpanish = {"tijera", "cutter doble", "loop de monta.", "meneo orient.", "ala-delta", "circo de carna.", "salto circular", "galaxia gemela", "loop 750", "vía láctea", "con las pier.", "highfly", "tabla de 5 punt.", "bésame", "molino de vi.", "jesucristo", "headspin", "fórmula 1", "twist espacial", "marco polo", "fuerza máxima", "inmersión al.", "ala de ángel", "breakdance", "camino celest.", "tornado", "gatillo triple", "piso de hierro"};
	private String[] localizedSkillNames = null;
	private Image push5Image;
	private Image[] playKeyBackgroundImages;
	// game resources
	private Image[] skillImages;
	private Image[] endingMatchImages;
	private Image[] endingImages;
	private Image[] introImages;
	private Image[] titleLogoImages;
	private Image[] winResultImages;
	private Image[] lossResultImages;
	private Image[] j_5;
	private Image jumpPushImage;
	private Image[] tournamentImages;
	private Image[] menuBorderImages;
	private Image[] menuTileImages;
	private Image[] menuBackgroundImages;
	private Image gmgTitleImage;
	private Image[] rampImages;
	private Image[] judgeImages;
	private Image[] skaterLfFrames;
	private Image[] skaterLbFrames;
	private Image[] fall0LfFrames;
	private Image[] fall0LbFrames;
	private Image[] fall0LFrames;
	private Image[] fall1LfFrames;
	private Image[] fall1LbFrames;
	private Image[] skaterFall1Frames;
	private Image[] skaterTurnFrames;
	private Image[] skaterTurnLfFrames;
	private Image[] skaterTurnLbFrames;
	private Image[] skaterReadyFrames;
	private Image[] jumpEffectFrames;
	private Image[] skillJumpEffectFrames;
	private Image[] skillJumpFrames;
	private Image[] skill0Frames;
	private Image[] skill1Frames;
	private Image[] skill2Frames;
	private Image[] skill3Frames;
	private Image[] skill4Frames;
	private Image[] skill5Frames;
	private Image[] skill6Frames;
	private Image[] skill7Frames;
	private Image[] skill8Frames;
	private Image[] skill9Frames;
	private Image[] skill10Frames;
	private Image[] skill11Frames;
	private Image[] skill12Frames;
	private Image[] skill13Frames;
	private Image[] skill14Frames;
	private Image[] skill15Frames;
	private Image[] skill16Frames;
	private Image[] skill17Frames;
	private Image[] skill18Frames;
	private Image[] skill19Frames;
	private Image[] skill20PackFrames;
	private Image[] skill20Frames;
	private Image[] skill21Frames;
	private Image[] skill22Frames;
	private Image[] skill23PackFrames;
	private Image[] skill23Frames;
	private Image[] skill24Frames;
	private Image[] skill25Frames;
	private Image[] skill26Frames;
	private Image[] skill27Frames;
	private Image[] skill28Frames;
	private Image[] gameUiImages;
	private Image[] gaugeImages;
	private Image[] bnImages;
	private Image[] digitImages;
	private Image[] timerDigitImages;
	private Image[] keyDigitImages;
	private Image[] clearMarkImages;
	private Image[] helmetImages;
	private Image[] boardImages;
	private Image[] padSetImages;
	private Image[] tournamentResultImages;
	private Image[] timeOutImages;
	private Image[] gradeImages;
	private Image[] newHighScoreImages;
	private Image[] dependingTitleImages;
	private Image[] az;
	private Image[] backgroundStripImages;
	private Image[] gameOverImages;
	private Image[] scoreLabelImages;
	private Image[] practiceLabelImages;
	private Image[] scoreBarDigitImages;
	private Image[] readyImages;
	private Image[] tutorialImages;
	private Image[] pointDigitImages;
	private Image[] signImages;
	private Image[] positiveDigitImages;
	private Image[] negativeDigitImages;
	private Image[] resultScoreDigitImages;
	private Image[] aM;
	private Image[] resultRowImages;
	private Image[] ynDigitImages;
	private Image[] highScoreDigitImages;
	private Image[] coinDigitImages;
	private Image[] rungTitleImages;
	private Image[] coinLabelImages;
	private Image[] cursorImages;
	private Image[] replayImages;
	private Image taskScoreImage;
	private Image goalScoreImage;
	private Image lastScoreImage;
	private Image highScoreLabelImage;
	private Image sumScoreImage;
	private Image gradeLabelImage;
	private Image totalScoreLabelImage;
	private Image coinsLabelImage;
	private Image upResultImage;
	private Image freeTimeImage;
	private Image taskTimeImage;
	private Image msImage;
	private Image tournamentTitleImage;
	private Image t_5;
	private Image u_5;
	private Image[] judgePackImages;
	private Image jumpTextImage;
	private Image skillCommandImage;
	private Image nextTournamentImage;
	private Image welcomeChampionImage;
	private Image[] splashLogoImages;
	private int lineHeight;
	private Image[] touchKeyImages;
	/**
	 * The pointer position is static and starts at the top-left corner.
	 */
	public static int MOUSE_X = 0;
	public static int MOUSE_Y = 0;
	private boolean roundPaused;
	public boolean hidenoty = false;
	private int musicRestartDelay;
	private boolean quitDialogOpen;
	private boolean quitYesSelected;
	private Image[] quitDialogImages;
	/**
	 * logoCounter is the level stepped by 30 in the logo sequence, and logoPhase is its phase, from 0 to 4.
	 */
	private int logoCounter;
	private int logoPhase;
	private int aD_2 = -1;
	private int gcPaintCounter = 0;
	private int unlockedSkillCount;
	private int aG_2 = 811;
	private int aH_2 = 707;
	/**
	 * With 811 and 707 this is 52.
	 */
	private int backgroundScrollX = (aG_2 - aH_2) / 2;
	public int tuto2 = 0;
	public int blink_flag = 0;
	public int tuto_delay = 0;
	public boolean tutopush_flag = true;
	private byte pageArrowFlash;
	/**
	 * Holds each value 0..27 exactly once, as does skillManualIndex.
	 */
	private byte[] manualPageSkills = {10, 19, 0, 12, 5, 15, 3, 13, 4, 14, 9, 16, 1, 7, 11, 18, 2, 8, 6, 17, 20, 27, 23, 24, 26, 25, 21, 22};
	private byte[] manualPageScores = {3, 6, 2, 4, 4, 8, 2, 4, 4, 8, 3, 6, 2, 4, 4, 8, 2, 4, 4, 8, 10, 14, 12, 12, 14, 12, 10, 10};
	private byte[] m_6 = {2, 6, 2, 3, 3, 6, 2, 3, 3, 6, 2, 5, 2, 3, 3, 6, 2, 3, 3, 6, 8, 10, 9, 9, 10, 9, 8, 8};
	private byte[] n_6 = {4, 5, 3, 4, 4, 6, 3, 4, 4, 6, 4, 5, 3, 4, 4, 6, 3, 4, 4, 6, 7, 9, 8, 8, 9, 8, 7, 7};
	public Image img_highscore;
	public int rungOffsetY = 0;
	private final byte[] skillManualIndex = {2, 12, 16, 6, 8, 4, 18, 13, 17, 10, 0, 14, 3, 7, 9, 5, 11, 19, 15, 1, 20, 26, 27, 22, 23, 25, 24, 21};
	public Image swapimg;
	private Image[] mhsImages;
	private Image[] ba;
	private Image[] itemShopMessageImages;
	private Image[] pressAnyKeyImages;
	private Image titleImage;
	private Image[] goalScoreLabelImages;
	private Image[] jumpLabelImages;
	private Image[] matchImages;
	private Image[] pauseMenuImages;
	private Image[] playNowImages;
	private Image[] returnImages;
	private Image[] onOffImages;
	private Image[] itemTitleImages;
	private Image[] scheduleImages;
	private Image[] playLabelImages;
	private Image[] winsLabelImages;
	private Image[] yesNoImages;
	private Image[] msImages;
	private Image[] itemNameImages;
	private Image[] itemDescriptionImages;
	private Image helpPageImage;
	/**
	 * java.util.Timer runs its tasks on its own background thread. Fields shared with runner and
	 * the event thread can therefore be touched from three threads.
	 */
	private Timer roundTimer;
	private CTimer tickTask;
	private int tournamentWonPage = 100;
	private Image[] skillIconImages;
	private Image[] tournamentWinImages;
	private Image[] nextImages;
	private Image tutorialTextImage;
	private Image skillStatsImage;
	private Image skillTextImage;
	private Image skillGroupImage;
	private Image[] skillDigitImages;
	private Image skillGroup1Image;
	private Image skillGroup0Image;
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

        gmgUrls = new String[imgCountInt];
        for (int i = 0; i < imgCountInt; i++) {
            // Property names count from 1, so slot 0 holds "MoreGames-App1"; absent properties
            // leave null.
            gmgUrls[i] = xs.getAppProperty("MoreGames-App" + (i + 1));
        }

        gmgImages = new Image[imgCountInt];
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
        this.rms = new XSportsRms();
        this.random = new Random();
        setFullScreenMode(true);
        // fixed screen height, width taken from the device
        screenHeight = SCREEN_HEIGHT;
        screenWidth = this.getWidth();
        System.out.println("XSportsCvs.initXS()" + "iHeight=" + screenHeight);
        imgloadspeed = false;
        font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        int plainFontHght = font.getHeight();

        // Example: a font height of 15 gives 8.
        lineHeight = plainFontHght - 7;

        initItemPrices();


        this.lastPosition = new int[2];
        this.skaterFrameDeltas = new int[4][2];
        this.unlockedSkills = new byte[28];
        this.enteredKeys = new int[10];
        this.mismatchedCandidates = new byte[28];
        this.taskCandidates = new int[20];
        this.tournamentsWon = new boolean[4];
        this.judgementCounts = new byte[4];
        this.candidatePatterns = new byte[14][];
        this.candidateSkills = new byte[14];
        this.resultRows = new int[50][3];
        this.taskSkills = new int[50];
        this.visibleResultRows = new int[7][3];
        this.visibleTasks = new int[7];
        loadSavedData();


        initScrollingTiles();
        bracketSlot = (byte) randomInt(8);
        changeScreen((byte) -3);


        runner.start();

        touchKeyImages = new Image[2];
        // The first failing load ends the loop, so that image and any later one stay null.
        try {
            for (int i = 0; i < 2; i++) {
                touchKeyImages[i] = Image.createImage("/key" + (i + 1) + ".png");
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
    private byte[][] loadByteTable(String path, byte[][] dest, int resID) {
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

        return table;
    }

    /**
     * Reads resourceCount resources as (x, y) pairs; resourceCount must stay within 127, the range
     * of the byte counter.
     */
    private short[][][] loadPairTable(String path, short[][][] dest, int resourceCount) {
        short[][][] table = new short[resourceCount][][];

        for (byte idx = 0; idx < resourceCount; idx++) {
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

        return table;
    }

    /**
     * Sound always stops. The second check runs last and overrides the first, so hidenoty stays
     * true only when roundState is 1 and screen is 1 or less, or 5.
     */
    protected void hideNotify() {
        System.out.println("gameState----- " + roundState);
        System.out.println("totalState----- " + screen);
        SoundStop();
        if (roundState == 1 && screen != 18) {
            hidenoty = true;
        }
        if (screen > 1 && screen != 5) {
            hidenoty = false;
        }

    }

    protected void showNotify() {
        System.out.println("showNotify ");
        // run() counts this down once per frame; it reaches 0 on the second frame and fires the
        // music restart once.
        musicRestartDelay = 2;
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
                // Pads the frame to frameDelay + frameDelayOffset ms, e.g. 80 with 30 ms spent
                // sleeps 50; a longer frame skips the sleep. repaint() only queues the paint, so
                // painting time is mostly outside this measure.
                if (passTime < frameDelay + frameDelayOffset)
                    Thread.sleep(frameDelay + frameDelayOffset - passTime);
                // restart the music a short while after the canvas is shown again
                if (musicRestartDelay >= 0) {
                    // Keeps counting down past 0 to -1, so the switch runs only once per
                    // showNotify; the initial 0 becomes -1 on the first frame without firing.
                    musicRestartDelay--;
                    if (musicRestartDelay == 0) {
                        switch (screen) {
                            case 5:
                                if (skaterState == 7)
                                    ;
                                break;
                            default:
                                break;
                            case 18:
                                if (tutorialStep == 0)
                                    playMusic("/8.mid", Integer.MAX_VALUE);
                                break;
                            case 19:
                                if (!roundPaused)
                                    playMusic("/6.mid", Integer.MAX_VALUE);
                                break;
                            case 15:
                            case 14:
                            case 12:
                            case 9:
                                if (!roundPaused)
                                    playMusic("/6.mid", Integer.MAX_VALUE);
                                break;
                            case 0:
                                playMusic("/4.mid", Integer.MAX_VALUE);
                                break;
                            case 2:
                            case 3:
                                playMusic("/6.mid", Integer.MAX_VALUE);
                                break;
                            case 4:
                                if (gameMode != 1)
                                    playMusic("/6.mid", Integer.MAX_VALUE);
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
            g1.fillRect(0, 0, screenWidth, 299);
            g1.setColor(0);
            g1.fillRect(0, 299, screenWidth, (screenHeight - 299));

        }
        g = g1;

        drawPaint();
        System.gc();

        // Cycles 0..79, adding a collection every 80th paint.
        gcPaintCounter = (gcPaintCounter + 1) % 80;
        if (gcPaintCounter == 0) System.gc();
    }



    /**
     * Draws one frame into the Graphics held in g, which must be set before the call. screen selects
     * what to draw; an unlisted value draws only the common strip and overlays at the end.
     */
    public void drawPaint()
    {
        this.g.setFont(font);

        frameCounter++;
        if (frameCounter == 10)
        {
            frameCounter = 0;
        }

        switch (screen)
        {
            case -3:
                // language selection
                try
                {
                    // The cursor image is reloaded on every frame of this screen. Any exception
                    // skips the rest of the frame, so nothing is drawn then. This is the only
                    // assignment of cursorImage in this method, and state 19 draws cursorImage too.
                    cursorImage = Image.createImage("/img_cursor_0.png");

                    this.g.setFont(largeFont);
                    this.g.setColor(0x000000);
                    this.g.fillRect(0, 0, screenWidth, screenHeight);
                    // The cursor sits 3 pixels above the selected row. The options are 30 apart at
                    // 120, 150 and 180; langSelect starts at 119, putting the cursor at y 116
                    // beside ENGLISH.
                    this.g.drawImage(cursorImage, 20, langSelect - 3, 0);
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
                g.fillRect(0, 0, screenWidth, screenHeight);

                // Worked sequence from logoCounter = 0. Phase 0 goes 30, then 60, which clamps to
                // 50 and advances. Phase 1 goes 20, then -10, which clamps to 0 and advances.
                // Phase 2 repeats phase 0. Phase 3 drops 50 to 20, which is already at or below 30,
                // so it advances after one step and leaves logoCounter at 20.
                if(logoPhase == 0)
                {
                    System.out.println("XSportsCvs.execute(LOGO 0)" + logoCounter);
                    if (logoCounter <= 50)
                    {
                        logoCounter = logoCounter + 30;
                        if (logoCounter >= 50)
                        {
                            // The tables load only on the frame that advances the phase, so each set is read once. statePositions,
                            // skillPositions and skillPartOffsets always load before skillFrameWidths and skillPartFrameIndices.
                            logoPhase++;
                            logoCounter = 50;
                            statePositions = loadPairTable("t", statePositions, 6);
                            skillPositions = loadPairTable("s", skillPositions, 29);
                            skillPartOffsets = loadPairTable("a", skillPartOffsets, 29);

                        }
                    }

                    // Centres the logo using separate integer halves. For example, width 240 and
                    // an image 101 wide give x = 120 - 50 = 70.
                    g.drawImage(splashLogoImages[0], screenWidth / 2 - splashLogoImages[0].getWidth() / 2, screenHeight / 2 - splashLogoImages[0].getHeight() / 2, 0);

                } else if(logoPhase == 1)
                {
                    System.out.println("XSportsCvs.execute(LOGO 1)" + logoCounter);
                    if(logoCounter >= 0)
                    {
                        logoCounter = logoCounter - 30;
                        if(logoCounter <= 0)
                        {
                            logoPhase++;
                            skillFrameWidths = loadByteTable("i", skillFrameWidths, 29);
                            skillPartFrameIndices = loadByteTable("d", skillPartFrameIndices, 29);
                            logoCounter = 0;
                        }
                    }

                    g.drawImage(splashLogoImages[0], screenWidth / 2 - splashLogoImages[0].getWidth() / 2, screenHeight / 2 - splashLogoImages[0].getHeight() / 2, 0);
                } else if(logoPhase == 2)
                {
                    System.out.println("XSportsCvs.execute(LOGO 2)" + logoCounter);
                    if (logoCounter <= 50)
                    {
                        logoCounter = logoCounter + 30;
                        if (logoCounter >= 50)
                        {
                            logoPhase++;
                            logoCounter = 50;
                        }
                    }

                    g.drawImage(splashLogoImages[0], screenWidth / 2 - splashLogoImages[0].getWidth() / 2, screenHeight / 2 - splashLogoImages[0].getHeight() / 2, 0);
                } else if(logoPhase == 3)
                {
                    System.out.println("XSportsCvs.execute(LOGO 3)" + logoCounter);
                    if(logoCounter >= 0)
                    {
                        logoCounter = logoCounter - 30;
                        if (logoCounter <= 30)
                        {
                            logoPhase++;
                        }
                    }

                    g.drawImage(splashLogoImages[0], screenWidth / 2 - splashLogoImages[0].getWidth() / 2, screenHeight / 2 - splashLogoImages[0].getHeight() / 2, 0);
                }

                // This is checked separately rather than with else, so on the frame where phase 3
                // ends the sound prompt is already drawn, over the logo.
                if(logoPhase == 4)
                {
                    System.out.println("XSportsCvs.execute(LOGO 4)" + logoCounter);
                    g.setColor(0x000000);
                    // The prompt uses a fixed 240x320 area instead of screenWidth and screenHeight.
                    // The clip set here stays until it is reset after the switch.
                    g.setClip(0 , 0, SCREEN_WIDTH, SCREEN_HEIGHT);
                    g.fillRect(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);

                    this.g.setFont(largeFont);

                    this.g.setColor(0xffffff);

                    this.g.drawString(language == 0x00 ? "ENABLE SOUND?" : language == 0x01 ? "ACTIVER LE SON?" : "¿ACTIVAR SONIDO?", 120, 160, Graphics.TOP | Graphics.HCENTER);
                    this.g.drawString(language == 0x00 ? "YES" : language == 0x01 ? "OUI" : "SÍ", 1, 300, 0);
                    this.g.drawString(language == 0x00 ? " NO" : language == 0x01 ? "NON" : " NO", 194, 300, 0);
                }

                break;
            case 0:
                drawTitleScreen();
                break;
            case 2:
                freeImages(titleLogoImages);
                freeImages(skillImages);
                drawMainMenu();
                break;
            case 3:
                drawBackground();
                drawImageTopLeft(titleImage, 0, 0);

                // When tournamentPromptOpen is false, the two-item menu is drawn and the case ends.
                // Otherwise tournamentMenuIndex picks one of the two message screens below, and any
                // other tournamentMenuIndex draws only the background.
                if(!tournamentPromptOpen)
                {
                    switch(tournamentMenuIndex)
                    {
                        case 0:
                            // The values passed are 111, 146 and 212. The first two sit 2 and 1
                            // pixels above the labels at 113 and 147. tournamentMenuIndex outside 0–2
                            // passes nothing.
                            drawCursor(248 - 137);
                            break;
                        case 1:
                            drawCursor(283 - 137);
                            break;
                        case 2:
                            drawCursor(349 - 137);
                            break;
                        default:
                            break;
                    }

                    this.g.setFont(smallBoldFont);

                    this.g.setColor(0xF8F8FF);

                    this.g.drawString(language == 0x00 ? "RESUME GAME" : language == 0x01 ? "REPRENDRE" : "REANUDAR JUEGO", 120, 113, Graphics.TOP | Graphics.HCENTER);
                    this.g.drawString(language == 0x00 ? "NEW GAME" : language == 0x01 ? "NOUVEA JEU" : "JUEGO NUEVO", 120, 147, Graphics.TOP | Graphics.HCENTER);

                    drawReturnOption(0);
                    break;
                }

                if(tournamentMenuIndex == 0)
                {
                    this.g.setFont(smallBoldFont);

                    this.g.setColor(0xF8F8FF);

                    this.g.drawString(language == 0x00 ? "NO GAME TO RESUME," : language == 0x01 ? "AUCUN JEU EN COURS," : "NO JUEGO QUE,", 130, 90, Graphics.TOP | Graphics.HCENTER);
                    this.g.drawString(language == 0x00 ? "START A NEW GAME" : language == 0x01 ? "DÉM. NOUVEAU JEU" : "REANUDAR INICIAR", 130, 110, Graphics.TOP | Graphics.HCENTER);
                    this.g.drawString(language == 0x00 ? "" : language == 0x01 ? "" : "JUEGO NUEVO.", 130, 125, Graphics.TOP | Graphics.HCENTER);

                    // Only the first set flag in choiceSelection counts; with none set, drawCursor is not called.
                    if(choiceSelection[0])
                        drawCursor(151);
                    else if(choiceSelection[1])
                        drawCursor(181);
                    else if(choiceSelection[2])
                        drawCursor(221);

                    drawImageAnchored(yesNoImages[1], 120, 152, Graphics.TOP | Graphics.HCENTER);
                    drawImageAnchored(yesNoImages[0], 120, 182, Graphics.TOP | Graphics.HCENTER);

                    drawReturnOption(9);
                    break;
                }

                if(tournamentMenuIndex == 1)
                {
                    this.g.setFont(smallBoldFont);

                    this.g.setColor(0xF8F8FF);

                    this.g.drawString(language == 0x00 ? "DELETE OLD GAME?" : language == 0x01 ? "SUPPRIMER VIEUX JEU?" : "¿BORRAR JUEGO", 120, 100, Graphics.TOP | Graphics.HCENTER);
                    this.g.drawString(language == 0x00 ? "" : language == 0x01 ? "" : "ANTIGUO?", 120, 115, Graphics.TOP | Graphics.HCENTER);

                    if(choiceSelection[0])
                        drawCursor(151);
                    else if(choiceSelection[1])
                        drawCursor(181);
                    else if(choiceSelection[2])
                        drawCursor(221);

                    this.g.drawString(language == 0x00 ? "YES" : language == 0x01 ? "OUI" : "SÍ", 120, 152, Graphics.TOP | Graphics.HCENTER);
                    this.g.drawString(language == 0x00 ? "NO" : language == 0x01 ? "NON" : "NO", 120, 182, Graphics.TOP | Graphics.HCENTER);

                    drawReturnOption(9);
                }

                break;


            case 4:
                switch (gameMode)
                {
                    case 0:
                        drawBackground();
                        drawImageTopLeft(titleImage, 0, 0);

                        if(!firstChoiceSelected)
                        {
                            drawCursor(211);
                        } else
                        {
                            drawCursor(224 + 23);
                        }

                        this.g.setFont(smallBoldFont);

                        this.g.setColor(0xF8F8FF);


                        this.g.drawString(language == 0x00 ? "PLAY NOW" : language == 0x01 ? "JOUER MAINTENANT" : "JUGAR AHORA", 120, 212, Graphics.TOP | Graphics.HCENTER);
                        drawImageAnchored(img_highscore, 120, 82, Graphics.TOP | Graphics.HCENTER);

                        drawNumber(highScoreDigitImages, highScore, 101, 104, 3, 0);

                        drawReturnOption(35);
                        break;

                    case 1:
                        drawTournamentScreen();
                        break;

                    case 2:
                        drawSkillSelect();
                        break;

                    default:
                        break;
                }

                break;
            case 5:
                drawRound();
                break;


            case 6:
                freeImages(aM);
                freeImages(resultRowImages);
                freeImages(positiveDigitImages);
                freeImages(negativeDigitImages);
                freeImages(resultScoreDigitImages);

                switch(gameMode)
                {
                    case 0:
                        drawBackground();
                        drawImageTopLeft(upResultImage, 2, 0);

                        drawImageTopLeft(lastScoreImage, 38, 82);

                        drawImageTopLeft(highScoreLabelImage, 38, 134);

                        this.g.setColor(0xffffff);

                        this.g.fillRect(35, 127, 191, 3);

                        this.g.fillRect(35, 179, 191, 3);

                        if(resultFrameCount >= 0)
                        {
                            // resultFrameCount counts frames on this sub-screen, so the first value
                            // appears in stages. At 0 and 1 nothing is drawn, at 2 and 3 the highScore
                            // value is drawn, and from 4 on newHighScoreImages[0] is added when
                            // newHighScore is set. A negative resultFrameCount hides both values.
                            switch(resultFrameCount)
                            {
                                case 0:
                                case 1:
                                    break;

                                default:
                                    if(newHighScore)
                                    {
                                        drawImageTopLeft(newHighScoreImages[0], 38, 193);
                                    }
                                    // falls through to draw the number

                                case 2:
                                case 3:
                                    drawNumber(digitImages, highScore, 125, 143, 6, 0);
                                    break;
                            }

                            drawNumber(digitImages, score, 172, 83, 3, 0);
                        }



                        if(firstChoiceSelected)
                        {
                            drawCursor(235);
                        } else
                        {
                            drawCursor(266);
                        }

                        this.g.setFont(smallBoldFont);

                        this.g.setColor(0xF8F8FF);


                        this.g.drawString(language == 0x00 ? "ITEM SHOP" : language == 0x01 ? "BOUTIQUE" : "TIENDA", 120, 235, Graphics.TOP | Graphics.HCENTER);

                        loadNextImage();

                        drawImageAnchored(nextImages[0], 120, 266, Graphics.TOP | Graphics.HCENTER);

                        // resultFrameCount is incremented only while gameMode is 0, so the staging
                        // pauses on the other sub-screen.
                        resultFrameCount++;

                        break;

                    case 1:
                        drawTournamentResult();
                        break;

                    default:
                        break;
                }

                break;
            case 7:
                // drawEnding receives sceneFrame as it was before the increment.
                drawEnding(sceneFrame);
                sceneFrame++;
                break;


            case 8:
                drawBackground();
                drawImageTopLeft(u_5, 2, 0);
                this.g.setColor(203, 112, 207);
                this.g.fillRect(29, 131, 191, 3);

                drawImageAnchored(replayImages[0], 120, 105, Graphics.TOP | Graphics.HCENTER);
                if(choiceSelection[0])
                {
                    drawCursor(162);
                } else if(choiceSelection[1])
                {
                    drawCursor(191);
                } else if(choiceSelection[2])
                {
                    drawCursor(221);
                }

                drawImageAnchored(yesNoImages[1], 120, 163, Graphics.TOP | Graphics.HCENTER);

                this.g.setFont(smallBoldFont);

                this.g.setColor(0xF8F8FF);


                this.g.drawString(language == 0x00 ? "ITEM SHOP" : language == 0x01 ? "BOUTIQUE" : "TIENDA", 120, 190, Graphics.TOP | Graphics.HCENTER);
                drawImageAnchored(returnImages[0], 120, 222, Graphics.TOP | Graphics.HCENTER);
                break;

            case 9:
                drawItemShop();
                break;

            case 10:
                drawBackgroundTiles();
                drawImageTopLeft(gameOverImages[0], 8, 116);
                break;

            case 11:
                g.setColor(0x000000);
                g.fillRect(0, 0, screenWidth, screenHeight);
                System.out.println("RESULT_ANI-RESULT_ANI ");

                drawPillarBand(0, 0);
                // Placed 90 pixels above the bottom, for example at 230 when screenHeight is 320.
                drawPillarBand(0, screenHeight - 90);
                drawScrollingRow(j_5[0], 0);

                // With resultGrade at 0, the first three frames show lossResultImages[0] to lossResultImages[2], after
                // which lossResultImages[4] and lossResultImages[3] alternate (sceneFrame = 3 gives 3 % 2 + 3 = 4).
                // Any other resultGrade alternates winResultImages[0] and winResultImages[1] from the start.
                if(resultGrade == 0)
                {
                    if(sceneFrame < 3)
                    {
                        drawImageTopLeft(lossResultImages[sceneFrame], 0, 90);
                    } else
                    {
                        drawImageTopLeft(lossResultImages[sceneFrame % 2 + 3], 0, 90);
                    }

                    drawImageTopLeft(lossResultImages[5], 87, 2);
                    drawNextPage();
                } else
                {
                    drawImageTopLeft(winResultImages[sceneFrame % 2], 0, 90);
                    drawImageTopLeft(winResultImages[2], 80, 1);
                    drawNextPage();
                }

                // sceneFrame advances once per frame after drawing, so the frame sequence starts
                // from whatever sceneFrame held on entry.
                sceneFrame++;
                break;

            case 12:
                // per-language label offsets
                switch(language)
                {
                    // Cases 0–5 set the same offsets, and 6–8 differ only in highScoreLabelOffset (-19
                    // instead of -14). Any other language keeps the offsets from the previous frame.
                    case 0:
                        winsLabelOffset = -9;
                        playsLabelOffset = -13;
                        totalScoreLabelOffset = -7;
                        highScoreLabelOffset = -14;
                        break;
                    case 1:
                        winsLabelOffset = -9;
                        playsLabelOffset = -13;
                        totalScoreLabelOffset = -7;
                        highScoreLabelOffset = -14;
                        break;
                    case 2:
                        winsLabelOffset = -9;
                        playsLabelOffset = -13;
                        totalScoreLabelOffset = -7;
                        highScoreLabelOffset = -14;
                        break;
                    case 3:
                        winsLabelOffset = -9;
                        playsLabelOffset = -13;
                        totalScoreLabelOffset = -7;
                        highScoreLabelOffset = -14;
                        break;
                    case 4:
                        winsLabelOffset = -9;
                        playsLabelOffset = -13;
                        totalScoreLabelOffset = -7;
                        highScoreLabelOffset = -14;
                        break;
                    case 5:
                        winsLabelOffset = -9;
                        playsLabelOffset = -13;
                        totalScoreLabelOffset = -7;
                        highScoreLabelOffset = -14;
                        break;
                    case 6:
                        winsLabelOffset = -9;
                        playsLabelOffset = -13;
                        totalScoreLabelOffset = -7;
                        highScoreLabelOffset = -19;
                        break;
                    case 7:
                    case 8:
                        winsLabelOffset = -9;
                        playsLabelOffset = -13;
                        totalScoreLabelOffset = -7;
                        highScoreLabelOffset = -19;
                        break;
                    default:
                        break;
                }

                drawBackground();
                drawImageTopLeft(t_5, 2, 0);

                this.g.setFont(smallBoldFont);

                this.g.setColor(0xF8F8FF);

                // With winsLabelOffset = -9, the label is centred at x 76.
                this.g.drawString(language == 0x00 ? "WINS" : language == 0x01 ? "VICTOIRES" : "VICTORIAS", 85 + winsLabelOffset, 82, Graphics.TOP | Graphics.HCENTER);
                drawNumber(digitImages, winCount, 170, 83, 3, 0);

                this.g.drawString(language == 0x00 ? "PLAY" : language == 0x01 ? "JOUER" : "JUGAR", 89 + playsLabelOffset, 117, Graphics.TOP | Graphics.HCENTER);
                drawNumber(digitImages, playCount, 140, 118, 5, 0);

                this.g.setFont(smallBoldFont);
                this.g.drawString(language == 0x00 ? "TOTAL" : language == 0x01 ? "SCORE" : "PUNT.", 83 + totalScoreLabelOffset, 157, Graphics.TOP | Graphics.HCENTER);
                // English draws TOTAL then SCORE; every other language draws its first word, then
                // TOTAL.
                this.g.drawString(language == 0x00 ? "SCORE" : "TOTAL", 83 + totalScoreLabelOffset, 174, Graphics.TOP | Graphics.HCENTER);
                drawNumber(digitImages, totalScore, 125, 165, 6, 0);

                this.g.setFont(smallBoldFont);
                this.g.drawString(language == 0x00 ? "HIGH" : language == 0x01 ? "MEILLEUR" : "PUNT.", 88 + highScoreLabelOffset, 195, Graphics.TOP | Graphics.HCENTER);
                this.g.drawString(language == 0x00 ? "SCORE" : language == 0x01 ? "SCORE" : "ALTA", 88 + highScoreLabelOffset, 209, Graphics.TOP | Graphics.HCENTER);
                drawNumber(digitImages, highScore, 125, 198, 6, 0);

                drawCursor(241);
                drawReturnButton(30);
                break;

            case 14:
                drawBackground();
                drawImageTopLeft(titleImage, 0, 0);

                switch(optionsMenuIndex)
                {
                    case 0:
                        drawCursor(112);
                        break;
                    case 1:
                        drawCursor(147);
                        break;
                    case 2:
                        // With roundPaused set, row 2 passes nothing. Without resetConfirmOpen,
                        // only y 182 is passed to drawCursor. The break here leaves only the inner
                        // switch, so the labels below are still drawn.
                        if(!roundPaused)
                        {
                            if(!resetConfirmOpen)
                            {
                                drawCursor(182);
                                break;
                            }

                            if(choiceSelection[0])
                            {
                                // cursorImages[0] is drawn twice, each time behind its own 33-pixel
                                // clip window, so only two slices show. At x 73 the window 73–105
                                // shows columns 0–32. At x -61 the window 106–138 shows columns
                                // 167–199, since 106 - (-61) = 167. Together they make a 66-pixel
                                // piece built from both ends of the image.
                                g.setClip(73, 214, 33, cursorImages[0].getHeight());
                                drawImageTopLeft(cursorImages[0], 73, 214);
                                g.setClip(106, 214, 33, cursorImages[0].getHeight());
                                drawImageTopLeft(cursorImages[0], -61, 214);
                            } else
                            {
                                // The same stitching happens under the right-hand answer. At x 153
                                // the window shows columns 0–32, and at x 19 the window starting at
                                // 186 shows columns 167–199 (186 - 19 = 167). choiceSelection[0]
                                // selects the left pair; any other state selects this pair.
                                g.setClip(153, 214, 33, cursorImages[0].getHeight());
                                drawImageTopLeft(cursorImages[0], 153, 214);
                                g.setClip(186, 214, 33, cursorImages[0].getHeight());
                                drawImageTopLeft(cursorImages[0], 19, 214);
                            }

                            // The clip must return to the full screen here, or all later drawing
                            // in this frame would be confined to the last 33-pixel window.
                            g.setClip(0, 0, screenWidth, screenHeight);
                        }
                        break;
                    case 3:
                        drawCursor(248);
                        break;
                    default:
                        break;
                }

                this.g.setFont(smallBoldFont);

                this.g.setColor(0xF8F8FF);

                if(language == 0)
                {
                    g.drawString("SOUND", 82, 112, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("VIBRATION", 82, 147, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("RESET DATA", 82, 182, Graphics.TOP | Graphics.HCENTER);
                } else if(language == 1)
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

                // While resetConfirmOpen is false, the colour passed depends on optionsMenuSelection[2]. While
                // resetConfirmOpen is set, white is always passed. With roundPaused set, drawDownArrow is not called.
                if(!roundPaused)
                {
                    if(!resetConfirmOpen)
                    {
                        if(optionsMenuSelection[2])
                            drawDownArrow(73, 73, 85);
                        else
                            drawDownArrow(255, 255, 255);
                    } else
                    {
                        drawDownArrow(255, 255, 255);
                    }
                }

                // Each flag's image sits beside the row at the same height: vibrationOn next to
                // VIBRATION (y 147) and soundOn next to SOUND (y 112).
                if(vibrationOn)
                    drawImageTopLeft(onOffImages[0], 176, 151);
                else
                    drawImageTopLeft(onOffImages[1], 176, 151);

                if(soundOn)
                    drawImageTopLeft(onOffImages[0], 176, 114);
                else
                    drawImageTopLeft(onOffImages[1], 176, 114);

                if(resetConfirmOpen)
                {
                    this.g.setFont(smallBoldFont);

                    this.g.setColor(0xF8F8FF);

                    if(language == 0)
                    {
                        g.drawString("YES", 110, 217, Graphics.TOP | Graphics.HCENTER);
                        g.drawString("NO", 192, 217, Graphics.TOP | Graphics.HCENTER);
                    } else if(language == 1)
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

                drawReturnOption(35);
                break;

            case 15:
                drawBackground();
                drawImageTopLeft(titleImage, 0, 0);
                g.setColor(0);
                g.fillRect(29, 69, 71, 217);
                g.setColor(0xffffff);
                if(helpView == 0)
                {
                    freeImages(skillImages);

                    // Each y passed equals the y of the matching label; helpMenuIndex outside 0–4
                    // passes nothing.
                    switch(helpMenuIndex)
                    {
                        case 0:
                            drawCursor(110 - 1);
                            break;
                        case 1:
                            drawCursor(145 - 1);
                            break;
                        case 2:
                            drawCursor(180 - 1);
                            break;
                        case 3:
                            drawCursor(215 - 1);
                            break;
                        case 4:
                            drawCursor(248 - 1);
                            break;
                        default:
                            break;
                    }
                    
                    this.g.setFont(smallBoldFont);

                    this.g.setColor(0xF8F8FF);


                    this.g.drawString(language == 0x00 ? "GAME PLAY" : language == 0x01 ? "JOUER" : "JUGAR", 120, 110 - 1, Graphics.TOP | Graphics.HCENTER);
                    this.g.drawString(language == 0x00 ? "CONTROLS" : language == 0x01 ? "COMMANDES" : "CONTROLES", 120, 145 - 1, Graphics.TOP | Graphics.HCENTER);
                    this.g.drawString(language == 0x00 ? "SKILL MANUAL" : language == 0x01 ? "MANUEL DES TRICKS" : "HABILIDAD MANUAL", 120, 180 - 1, Graphics.TOP | Graphics.HCENTER);
                    this.g.drawString(language == 0x00 ? "ABOUT" : language == 0x01 ? "À PROPOS" : "ACERCA DE", 120, 215 - 1, Graphics.TOP | Graphics.HCENTER);
                    drawReturnOption(35);
                    break;
                }

                // With helpView non-zero, helpMenuIndex selects the page. Pages 0 and 1 show
                // helpPageImage, page 2 shows the entry for helpPage, and page 3 shows text only.
                switch(helpMenuIndex)
                {
                    case 0:
                        drawImageAnchored(helpPageImage, 129, 90, Graphics.TOP | Graphics.HCENTER);

                        drawImageAnchored(returnImages[0], SCREEN_WIDTH - returnImages[0].getWidth() - 5,
                                270, 0);
                        break;
                    case 1:
                        drawImageAnchored(helpPageImage, 129, 90, Graphics.TOP | Graphics.HCENTER);

                        // helpPage + 1 turns the zero-based helpPage into a count that starts at 1.
                        drawNumber(digitImages, helpPage + 1, 103, 255, 1, 0);
                        drawNumber(digitImages, 5, 127, 255, 1, 0);

                        g.setColor(0xffffff);
                        // Three lines one pixel apart form a slash three pixels wide between the
                        // two numbers at x 103 and 127.
                        g.drawLine(117, 275, 124, 257);
                        g.drawLine(118, 275, 125, 257);
                        g.drawLine(119, 275, 126, 257);

                        drawPageArrows(85, 266, 150, 266);

                        drawImageAnchored(returnImages[0], SCREEN_WIDTH - returnImages[0].getWidth() - 5,
                                270, 0);

                        break;
                    case 2:
                        {
                        loadSkillTexts();

                        this.g.setFont(smallBoldFont);

                        this.g.setColor(0xF8F8FF);


                        this.g.drawString(localizedSkillNames[helpPage], 129, 75, Graphics.TOP | Graphics.HCENTER);

                        drawImageTopLeft(skillGroupImage, 40, 102);

                        // Language 9 moves skillStatsImage right to x 114; all others draw it at x 40.
                        if(language == 0x09)
                            drawImageTopLeft(skillStatsImage, 114, 146);
                        else
                            drawImageTopLeft(skillStatsImage, 40, 146);

                        // positions of the four skill values, per language
                        int x1 = 0,
                                x2 = 0,
                                x3 = 0,
                                x4 = 0,
                                y1 = 0,
                                y2 = 0,
                                y3 = 0,
                                y4 = 0;

                        switch(language)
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
                        // value, from manualPageSkills, gets no such shift.
                        if(manualPageScores[helpPage] > 9)
                           x1 += 3;

                        if (m_6[helpPage] > 9)
                            x2 += 3;

                        if (n_6[helpPage] > 9)
                            x3 += 3;

                        // Worked example for English with manualPageScores = 12: x1 becomes
                        // 84 + 3 = 87, so it is drawn at x 127, y 146.
                        if (language == 0x00)
                            drawTwoDigitNumber(skillDigitImages, manualPageScores[helpPage], x1 + 40, y1 + 146);
                        else if (language == 0x01)
                            drawTwoDigitNumber(skillDigitImages, manualPageScores[helpPage], x1 + 40 + 30, y1 + 146);
                        else
                            drawTwoDigitNumber(skillDigitImages, manualPageScores[helpPage], x1 + 40 + 10, y1 + 146);

                        if (language == 0x00)
                            drawTwoDigitNumber(skillDigitImages, m_6[helpPage], x2 + 40 - 3, y2 + 146);
                        else if (language == 0x01)
                            drawTwoDigitNumber(skillDigitImages, m_6[helpPage], x2 + 40 + 25, y2 + 146);
                        else
                            drawTwoDigitNumber(skillDigitImages, m_6[helpPage], x2 + 40 + 15, y2 + 146 + 2);

                        // The third and fourth values are drawn only for languages 0–2.
                        if (language == 0x00)
                            drawTwoDigitNumber(skillDigitImages, n_6[helpPage], x3 + 40, y3 + 146);
                        else if (language == 0x01)
                            drawTwoDigitNumber(skillDigitImages, n_6[helpPage], x3 + 40 + 20, y3 + 146);
                        else if (language == 0x02)
                            drawTwoDigitNumber(skillDigitImages, n_6[helpPage], x3 + 40 - 60, y3 + 146);

                        // For English this works out to x4 + 38, for example 93 + 38 = 131.
                        if (language == 0x00)
                            drawSkillKeys(skillDigitImages, manualPageSkills[helpPage], x4 + 40 -
                                    30 + 20 + 8, y4 + 146, true);
                        else if (language == 0x01)
                            drawSkillKeys(skillDigitImages, manualPageSkills[helpPage], x4 + 40 +
                                    30, y4 + 146, false);
                        else if (language == 0x02)
                            drawSkillKeys(skillDigitImages, manualPageSkills[helpPage], x4 + 40 +
                                    10 + 30, y4 + 146, false);

                        // skillTextImage starts 10 pixels below skillStatsImage, whatever its height.
                        drawImageTopLeft(skillTextImage, 40, 146 + skillStatsImage.getHeight() + 10);

                        // x moves left by 15 for each unit countDigits returns above 1; a result of 2
                        // gives x 88.
                        drawNumber(digitImages, helpPage + 1, 103 - 15 * (countDigits(helpPage + 1) - 1), 270, countDigits(helpPage + 1), 0);
                        drawNumber(digitImages, 28, 127, 270, 2, 0);

                        g.setColor(0xffffff);
                        g.drawLine(117, 287, 124, 272);
                        g.drawLine(118, 287, 125, 272);
                        g.drawLine(119, 287, 126, 272);

                        drawPageArrows(75, 276, 160, 276);

                        drawImageAnchored(returnImages[0], SCREEN_WIDTH - returnImages[0].getWidth() - 5,
                                270, 0);

                        break;
                        }
                    case 3:
                        this.g.setFont(smallBoldFont);

                        this.g.setColor(0xF8F8FF);

                        this.g.drawString("Extreme Skateboard", screenWidth / 2, 75, Graphics.TOP | Graphics.HCENTER);
                        this.g.drawString("Developer:Nimbus", 120, 108, Graphics.TOP | Graphics.HCENTER);
                        this.g.drawString("E-mail:support@nimbus.example", 120, 135, Graphics.TOP | Graphics.HCENTER);
                        this.g.drawString("homepage:", 120, 160, Graphics.TOP | Graphics.HCENTER);
                        this.g.drawString("www.nimbusgames.example", 120, 187, Graphics.TOP | Graphics.HCENTER);
                        this.g.drawString("Ver: 1.0.0", 120, 222, Graphics.TOP | Graphics.HCENTER);

                        drawImageAnchored(returnImages[0], SCREEN_WIDTH - returnImages[0].getWidth() - 5,
                                270, 0);

                        break;
                    default:
                        break;
                }

                break;

            case 17:
                // pause menu: the entries' labels and the cursor on entry pauseMenuIndex
                drawBackground();
                drawImageAnchored(pauseMenuImages[0], 120, 62, Graphics.TOP | Graphics.HCENTER);
                drawCursor(62 + 30 * pauseMenuIndex);
                break;

            case 18:
                drawTutorial();
                break;

            case 19:
                g.setFont(smallBoldFont);
                g.setColor(0);

                
                drawBackground();
                drawImageTopLeft(gmgTitleImage, 2, 0);

                switch(gmgIndex)
                {
                    case 0:
                        g.setColor(0xffffff);
                        System.out.println(gmgIndex);

                        // cursorImage is not loaded in this state; it holds whatever the language screen
                        // last loaded.
                        g.drawImage(cursorImage, 20, gmgSelect - 3, 0);

                        g.drawImage(leftArrowImage, 20, 100, 0);
                        g.drawImage(rightArrowImage, 210, 100, 0);
                        // gmgimg1 must be a valid index into gmgImages and into the string array of the
                        // current language.
                        g.drawImage(gmgImages[gmgimg1], 68, 63, 0);

                        // long descriptions are split over two lines
                        if(language == 0)
                        {
                            int len = gmg_srtEN[gmgimg1].length();
                            // Descriptions longer than 24 characters (27 for Spanish) are split.
                            // The first 24 go on y 200 with a hyphen added, and the rest goes on y
                            // 220. A string of exactly 24 fits on one line.
                            if(len > 24)
                            {
                                g.drawString(gmg_srtEN[gmgimg1].substring(0, 24) + "-", screenWidth / 2, 200, Graphics.TOP | Graphics.HCENTER);
                                g.drawString(gmg_srtEN[gmgimg1].substring(24), screenWidth / 2, 220, Graphics.TOP | Graphics.HCENTER);
                            } else
                            {
                                g.drawString(gmg_srtEN[gmgimg1], screenWidth / 2, 200, Graphics.TOP | Graphics.HCENTER);
                            }
                        } else if(language == 1)
                        {
                            int len = gmg_srtFR[gmgimg1].length();
                            if(len > 24)
                            {
                                g.drawString(gmg_srtFR[gmgimg1].substring(0, 24) + "-", screenWidth / 2, 200, Graphics.TOP | Graphics.HCENTER);
                                g.drawString(gmg_srtFR[gmgimg1].substring(24), screenWidth / 2, 220, Graphics.TOP | Graphics.HCENTER);
                            } else
                            {
                                g.drawString(gmg_srtFR[gmgimg1], screenWidth / 2, 200, Graphics.TOP | Graphics.HCENTER);
                            }
                        } else
                        {
                            int len = gmg_srtES[gmgimg1].length();
                            if(len > 27)
                            {
                                g.drawString(gmg_srtES[gmgimg1].substring(0, 27) + "-", screenWidth / 2, 200, Graphics.TOP | Graphics.HCENTER);
                                g.drawString(gmg_srtES[gmgimg1].substring(27), screenWidth / 2, 220, Graphics.TOP | Graphics.HCENTER);

                            } else
                            {
                                g.drawString(gmg_srtES[gmgimg1], screenWidth / 2, 200, Graphics.TOP | Graphics.HCENTER);
                            }
                        }

                        this.g.drawString(language == 0x00 ? "BUY" : language == 0x01 ? "ACHETER" : "COMPRA", screenWidth / 2, 245, Graphics.TOP | Graphics.HCENTER);
                        this.g.drawString(language == 0x00 ? "BACK" : language == 0x01 ? "RETOUR" : "ATRAS", screenWidth / 2, 275, Graphics.TOP | Graphics.HCENTER);
                    break;
                    case 1:
                        g.setFont(smallBoldFont);
                        g.setColor(0xffffff);

                        g.drawString(language == 0x00 ? "Go to www.nimbus.example to " : language == 0x01 ? " Aller à la www.nimbus.example" : "Ir al www.nimbus.example", 120, 120, Graphics.TOP | Graphics.HCENTER);
                        g.drawString(language == 0x00 ? "more Nimbus games for " : language == 0x01 ? "pour obtenir plus" : "para conseguir más", 120, 140, Graphics.TOP | Graphics.HCENTER);
                        g.drawString(language == 0x00 ? "your phone! " : language == 0x01 ? "de jeux Nimbus" : "juegos de la Nimbus", 120, 160, Graphics.TOP | Graphics.HCENTER);
                        g.drawString(language == 0x00 ? "" : language == 0x01 ? "pour votre téléphone!" : "para su teléfono!", 120, 180, Graphics.TOP | Graphics.HCENTER);

                        // This is reset on every frame of this page, so page 0 shows the cursor on
                        // its first row again.
                        gmgSelect = 243;
                        drawImageAnchored(returnImages[0], SCREEN_WIDTH - returnImages[0].getWidth() - 5, 270, 0);
                    break;
                    default:
                    break;
                }

                break;

            default:
                break;
        }



        // This blacks out a 3-pixel strip starting at y screenHeight, just below the height the states
        // draw in. The clip is narrowed to the strip first and then widened to 0..screenHeight. That
        // also undoes any clip a state left behind, such as the fixed 240x320 of the sound prompt.
        this.g.setColor(0);
        this.g.setClip(0, screenHeight, screenWidth, 3);

        this.g.fillRect(0, screenHeight, screenWidth, 3);
        
        this.g.setClip(0, 0, screenWidth, screenHeight);

        // Drawn after the state, so it lies on top. State 18 gets it only while tutorialStep is non-zero.
        if (screen == 5 || (screen == 18 && tutorialStep != 0))
        {
            loadReturnImages();
            drawImageAnchored(returnImages[0], 183,
                    270, 0);
        }

        // Every state except the logo sequence ends with touchKeyImages[1] at y 290, drawn last so nothing
        // covers it.
        if(screen != -2)
            this.g.drawImage(touchKeyImages[1], 0, 290, 0);
    }



    private void loadSavedData() {
        soundSetting = (byte) rms.data[0];
        updateSoundOn();

        vibrationOn = rms.data[1] != 0;

        // Only stored values 0, 1 and 2 set frameDelay (to 150, 200 or 250); any other value leaves
        // frameDelay as it was.
        switch (rms.data[2]) {
        case 0: frameDelay = 150;
            break;
        case 1: frameDelay = 200;
            break;
        case 2: frameDelay = 250;
            break;
        default:
            break;
        }

        loadProgress();
    }

    private void loadProgress() {
        savedGameExists = rms.data[3] != 0;

        // clear the first stored slot that resolves to an entry
        for (int n = 0; n < ownedItems.length; n++) {
            // Reads data[4] up to data[4 + ownedItems.length - 1], so the stored array must be at least
            // that long.
            int stored = rms.data[n + 4];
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
                rms.data[n + 4] = -1;
                break;
            }
        }

        ownedItems[0] = (byte) rms.data[4];
        ownedItems[1] = (byte) rms.data[5];
        ownedItems[2] = (byte) rms.data[6];

        findPadSet();

        int count = rms.data[12];
        // clearTournamentsWon() runs before the marking loop, so the first count flags are set after
        // it; count must not exceed tournamentsWon.length.
        clearTournamentsWon();
        for (int n = 0; n < count; n++) {
            tournamentsWon[n] = true;
        }

        winCount = rms.data[8];
        championStreak = rms.data[9];
        playCount = rms.data[10];
        V = rms.data[11];

        matchesWon = (byte) rms.data[13];
        // goalScoreMatchIndex starts out equal to the stored matchesWon.
        goalScoreMatchIndex = matchesWon;
        totalScore = rms.data[14];
        highScore = rms.data[15];
        coins = rms.data[16];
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

    private void saveSettings() {
        // Only indices 0 and 1 are written before saving; everything else is saved as it stands.
        rms.data[0] = soundSetting;
        rms.data[1] = vibrationOn ? 1 : 0;
        rms.DataSave(true);
    }

    private void saveData() {
        rms.DataSave(true);
    }

    private void saveItems() {
        rms.data[4] = ownedItems[0];
        rms.data[5] = ownedItems[1];
        rms.data[6] = ownedItems[2];
        rms.DataSave(true);
    }

    // apply the given action and queue its event
    private void applyJudgement(int action) {
        // scoreChange holds the change this action makes and stays 0 for actions that add no score;
        // judgementIndex ends up as the remapped action, and unlisted actions keep their own number.
        scoreChange = 0;
        switch (action) {
        case 0:
            judgementCounts[0]++;
            addScore((int) judgementPoints[0]);
            scoreChange = judgementPoints[0];
            queueResultRow(1, judgementPoints[0], -1);
            break;

        case 1:
            judgementCounts[1]++;
            addScore((int) judgementPoints[1]);
            scoreChange = judgementPoints[1];
            queueResultRow(1, judgementPoints[1], -1);
            break;

        case 2:
            judgementCounts[2]++;
            addScore((int) judgementPoints[2]);
            scoreChange = judgementPoints[2];
            queueResultRow(1, judgementPoints[2], -1);
            break;

        case 4:
            queueResultRow(5, -5, -1);
            applyPenalty(5);
            action = 3;
            vibrate(400);
            break;

        case 5:
            action = 7;
            break;

        case 6:
            judgementCounts[3]++;
            addScore(-judgementPoints[3]);
            scoreChange = -judgementPoints[3];
            queueResultRow(5, -1, -1);
            action = 8;
            vibrate(400);
            break;

        case 7:
            queueResultRow(6, -10, -1);
            applyPenalty(10);
            action = 3;
            vibrate(1000);
            break;

        case 8:
            queueResultRow(9, -10, -1);
            applyPenalty(10);
            action = 3;
            vibrate(1000);
            break;

        case 9:
            queueResultRow(8, -10, -1);
            applyPenalty(10);
            action = 3;
            vibrate(1000);
            break;

        case 10:
            if (skillFromItem) {
                if (skill == 28) {
                    queueResultRow(7, 0, -1);
                } else {
                    judgementCounts[0]++;
                    addScore((int) judgementPoints[0]);
                    // The bonus uses integer division, for example skillPoints[skill] = 30 and
                    // skillRepeatCount = 4 give 7; skillRepeatCount must not be 0.
                    scoreChange = judgementPoints[0] + skillPoints[skill] / skillRepeatCount;
                    queueResultRow(7, judgementPoints[0] + skillPoints[skill] / skillRepeatCount, skill);
                }
                action = 9;
                break;
            }
            judgementCounts[0]++;
            addScore((int) judgementPoints[0]);
            scoreChange = judgementPoints[0] + skillPoints[skill] / skillRepeatCount;
            action = 0;
            queueResultRow(4, judgementPoints[0] + skillPoints[skill] / skillRepeatCount, skill);
            break;

        case 11:
            if (skillFromItem) {
                if (skill == 28) {
                    queueResultRow(7, 0, -1);
                } else {
                    judgementCounts[1]++;
                    addScore((int) judgementPoints[1]);
                    scoreChange = judgementPoints[1] + skillPoints[skill] / skillRepeatCount;
                    queueResultRow(7, judgementPoints[1] + skillPoints[skill] / skillRepeatCount, skill);
                }
                action = 9;
                break;
            }
            judgementCounts[1]++;
            addScore((int) judgementPoints[1]);
            scoreChange = judgementPoints[1] + skillPoints[skill] / skillRepeatCount;
            action = 1;
            queueResultRow(4, judgementPoints[1] + skillPoints[skill] / skillRepeatCount, skill);
            break;

        case 12:
            if (skillFromItem) {
                if (skill == 28) {
                    queueResultRow(7, 0, -1);
                } else {
                    judgementCounts[2]++;
                    addScore((int) judgementPoints[2]);
                    scoreChange = judgementPoints[2] + skillPoints[skill] / skillRepeatCount;
                    queueResultRow(7, judgementPoints[2] + skillPoints[skill] / skillRepeatCount, skill);
                }
                action = 9;
                break;
            }
            judgementCounts[2]++;
            addScore((int) judgementPoints[2]);
            scoreChange = judgementPoints[2] + skillPoints[skill] / skillRepeatCount;
            action = 2;
            queueResultRow(4, judgementPoints[2] + skillPoints[skill] / skillRepeatCount, skill);
            break;

        case 13:
            queueResultRow(3, -1, -1);
            applyPenalty(1);
            action = 3;
            vibrate(400);
            break;

        case 14:
            queueResultRow(2, -1, -1);
            applyPenalty(1);
            action = 3;
            vibrate(400);
            break;

        case 15:
            queueResultRow(7, 0, 0);
            action = 9;
            break;

        default:
            break;
        }
        judgementTimer = 5;
        this.judgementIndex = action;
    }

    private void changeSpeed(int delta) {
        if (speedLocked) return;
        // speed stays within 0..20; for example 18 plus 5 gives 20. Nothing changes while speedLocked is
        // set.
        speed += delta;
        if (delta >= 0) {
            if (speed > 20) speed = 20;
        } else if (speed <= 0) {
            speed = 0;
        }
    }

    private void addScore(int points) {
        score += points;
        // score never goes below 0.
        if (score < 0) score = 0;
    }

    private void applyGradedJudgement(int type, int grade) {
        if (type == 1) {
            switch (grade) {
            case 5: applyJudgement(2); break;
            case 6:
            case 8: applyJudgement(1); break;
            case 7: applyJudgement(0); break;
            default: break;
            }
        } else if (type == 7) {
            if (wrongDirection) {
                // With wrongDirection set, grades map 0→0, 1→0, 2→1, 3→1, 4→2, which picks applyJudgement(12),
                // applyJudgement(12), applyJudgement(11), applyJudgement(11), applyJudgement(10).
                if (--grade < 0) grade = 0;
                else if (grade >= 2) grade--;
            }
            switch (grade) {
            case 0: applyJudgement(12); break;
            case 1: applyJudgement(11); break;
            default: applyJudgement(10); break;
            }
        }
    }

    private void queueResultRow(int type, int value, int rowSkill) {
        // Nothing is queued while gameMode == 2. nextResultRow must stay below resultRows.length,
        // since each call appends one entry and moves nextResultRow on.
        if (gameMode == 2) return;
        resultRows[nextResultRow][0] = type;
        resultRows[nextResultRow][1] = value;
        resultRows[nextResultRow][2] = rowSkill;
        nextResultRow++;
    }

    private void queueScoreRows() {
        // Queues 99 first and then 90.
        queueResultRow(99, 0, 0);
        queueResultRow(90, 0, 0);
    }

    private void findPadSet() {
        int found = -1;
        for (int n = 0; n < ownedItems.length; n++) {
            // Only index 2 can match, so padSetHeld is true exactly when ownedItems[2] >= 0, and padSetSlot is then 2.
            if (ownedItems[n] >= 0 && n == 2) {
                found = n;
                break;
            }
        }
        if (found != -1) {
            padSetHeld = true;
            padSetSlot = found;
        } else {
            padSetHeld = false;
        }
    }

    private boolean hasPadSet() {
        return padSetHeld;
    }

    private void checkEnteredKeys() {
        if (hasTargetSkill()) {
            // full pattern for current row must match
            int correct = 0;
            for (int n = 0; n < skillKeyPatterns[targetSkill].length; n++) {
                // A -1 in enteredKeys is not a mismatch, but it does not count toward a match either. A
                // row that only has -1 gaps returns with inputResult unchanged.
                if (skillKeyPatterns[targetSkill][n] != enteredKeys[n] && enteredKeys[n] != -1) {
                    skaterFrame = 29 + inputWindowBonus;
                    inputResult = 1;
                    return;
                }
                if (skillKeyPatterns[targetSkill][n] == enteredKeys[n]) {
                    correct++;
                    if (correct == skillKeyPatterns[targetSkill].length) {
                        // For example inputWindowBonus = 11 and skaterFrame = 0 give inputTimeLeft = 4;
                        // skaterFrame is set to 29 + inputWindowBonus on both match and mismatch.
                        inputTimeLeft = (29 + inputWindowBonus - skaterFrame) / 10;
                        skaterFrame = 29 + inputWindowBonus;
                        inputResult = 2;
                        skill = (byte) targetSkill;
                        return;
                    }
                }
            }
            return;
        }

        // check the group patterns
        for (int n = 0; n < mismatchedCandidates.length; n++) {
            // mismatchedCandidates needs at least candidatePatterns.length entries; mismatchedCandidates[row] == 1 marks that group as mismatched.
            mismatchedCandidates[n] = 0;
        }
        for (int row = 0; row < candidatePatterns.length; row++) {
            int ok = 0;
            for (int col = 0; col < candidatePatterns[row].length; col++) {
                if (enteredKeys[col] != -1 && mismatchedCandidates[row] == 0) {
                    if (candidatePatterns[row][col] != enteredKeys[col]) {
                        mismatchedCandidates[row] = 1;
                        break;
                    }
                    ok++;
                    if (ok == candidatePatterns[row].length) {
                        inputTimeLeft = (29 + inputWindowBonus - skaterFrame) / 10;
                        skaterFrame = 29 + inputWindowBonus;
                        inputResult = 2;
                        // skill takes the pattern index from candidateSkills, not the row number.
                        skill = candidateSkills[row]; // store matched pattern index
                        break;
                    }
                }
            }
            if (inputResult == 2) break;
        }
        int mismatched = 0;
        for (int row = 0; row < candidatePatterns.length; row++) {
            if (mismatchedCandidates[row] == 1) {
                mismatched++;
                // inputResult becomes 1 only when every group has mismatched; a group that is still open
                // keeps the check pending.
                if (mismatched == candidatePatterns.length) {
                    inputResult = 1;       // every group mismatched
                    skaterFrame = 29 + inputWindowBonus;
                }
            }
        }
    }

    private boolean hasFallen() {
        return fallen;
    }

    private void fallAtFrame(int fallFrame) {
        if (skaterFrame == fallFrame) {
            // When fallFrame is 3, skaterFrame is kept and keepFrameOnce is set; any other matching fallFrame resets skaterFrame to 0.
            if (fallFrame == 3) {
                keepFrameOnce = true;
            } else {
                skaterFrame = 0;
            }
            pendingMove = 0;
            setSkaterState((byte) 4);
            return;
        }
        setSkaterPosition(getSkatingX(), getSkatingY());
    }

    private boolean isLongFall() {
        return fallVariant == 0 || fallVariant == 1 || fallVariant == 4 || fallVariant == 5;
    }

    private boolean hasTargetSkill() {
        return isSkillPractice() || isTaskTime() || screen == 18;
    }

    private boolean isSkillPractice() {
        return gameMode == 2;
    }

    private boolean isTaskTime() {
        return gameMode == 1 && taskTimePhase;
    }

    // check if direction matches the stored group at the given index
    private boolean isSkillForDirection(byte direction, int skillIndex) {
        int group = getDirectionGroup(direction);

        if (skillDirectionGroups[skillIndex] == group) return true;
        return false;
    }

    private boolean isSkillActive() {
        return skaterState == 6 || skaterState == 7 || skaterState == 8;
    }

    private boolean isTickAtLeast(int ticks) {
        return tickCount >= ticks;
    }

    private void penalizeIfStopped() {
        if (speed <= 0) {
            applyJudgement(7);
        }
    }

    // choose sub-state offset depending on direction and skaterFrame
    private void startFall(int dir) {
        int longFallOffset, shortFallOffset;

        if (dir == 0) {
            longFallOffset = 0; shortFallOffset = 2;
        } else {
            longFallOffset = 2; shortFallOffset = 4;
        }
        // When skaterFrame is 5 or more, pendingMove and fallVariant are left unchanged. For example
        // skaterDirection = 1, dir = 0 gives fallVariant = 1 for skaterFrame < 3 and fallVariant = 3 for skaterFrame 3..4.
        if (skaterFrame < 3) {
            pendingMove = 4;
            fallVariant = (byte) (skaterDirection + longFallOffset);
        } else if (skaterFrame < 5) {
            pendingMove = 4;
            fallVariant = (byte) (skaterDirection + shortFallOffset);
        }
    }

    private void checkTiming() {
        // timingFrame records skaterFrame only while it is in 5..8.
        if (skaterFrame >= 5 && skaterFrame <= 8) {
            timingHit = true;
            timingFrame = skaterFrame;
        }
    }

    private void updateDirectionMismatch(byte first, byte second) {
        // wrongDirection is true exactly when the two bytes differ.
        wrongDirection = first == second ? false : true;
    }

    private boolean isJumpSkill() {
        return skill == 7 || skill == 8 ||
               skill == 12 || skill == 13 ||
               skill == 14 || skill == 15 ||
               skill == 16 || skill == 17 ||
               skill == 18 || skill == 19;
    }

    private boolean hasAnyItem() {
        for (int n = 0; n < ownedItems.length; n++) {
            // True if any slot holds something other than -1.
            if (ownedItems[n] != -1)
                return true;
        }
        return false;
    }

    private void consumePadSet() {
        if (hasPadSet()) {
            padSetHeld = false;
            // Clears the slot and saves the slots at once.
            ownedItems[padSetSlot] = -1;
            saveItems();
        }
    }

    private void resetCamera() {
        setPreviousPosition(skaterX, skaterY);
        w = 0;
        x = 0;
        // For example skaterX = 120 and screenWidth = 40 give cameraX = 126.
        cameraX = skaterX - screenWidth / 2 + 26;
        cameraY = skaterY - screenHeight / 2 + 52;
    }

    private void syncChoiceSelection() {
        if (firstChoiceSelected) {
            choiceSelection[0] = true;
            choiceSelection[1] = false;
            // choiceSelection[2] is always cleared; exactly one of choiceSelection[0] and [1] is set, chosen by firstChoiceSelected.
            choiceSelection[2] = false;
        } else {
            choiceSelection[0] = false;
            choiceSelection[1] = true;
            choiceSelection[2] = false;
        }
    }



	private void resetRound() {
		this.timeOutFilmStep = 0;
		this.tickCount = 0;
		this.skaterDirection = 2;
		this.setSkaterState((byte) -1);
		this.resetCamera();
		this.findPadSet();
		// A -1 in ownedItems marks an empty slot. An ownedItems[0] value outside 0..2 leaves inputWindowBonus as it was.
		if (this.ownedItems[0] != -1) {
			switch (this.ownedItems[0]) {
			case 0:
				this.inputWindowBonus = 5;
				break;
			case 1:
				this.inputWindowBonus = 10;
				break;
			case 2:
				this.inputWindowBonus = 10;
				break;
			}
		} else {
			this.inputWindowBonus = 0;
		}
		// speed is 10 unless ownedItems[1] is 3. speedDecayInterval and speedLocked keep their old values for
		// slot values that no case handles.
		if (this.ownedItems[1] == -1) {
			this.speedDecayInterval = 5;
			this.speedLocked = false;
			this.speed = 10;
		} else {

			this.speed = 10;
			switch (this.ownedItems[1]) {
			case 1:
				this.speedDecayInterval = 10;
				break;
			case 3:
				this.speedLocked = true;
				this.speed = 20;
				break;
			}
		}
		this.allTournamentsWon = false;
		this.tournamentJustWon = false;
		this.firstChoiceSelected = false;
		this.wrongDirection = false;
		this.judgementTimer = 0;
		this.keepFrameOnce = false;
		this.skaterTickCount = 0;
		this.timingHit = false;
		this.pendingMove = 0;
		this.skaterFrame = -1;
		this.fallen = false;
		// score is kept across this reset while roundState is 5.
		if (this.roundState != 5)
			this.score = 0;
		this.skillPointsTotal = 0;
		for (int i = 0; i < this.resultRows.length; i++)
			for (int j = 0; j < 3; j++)
				this.resultRows[i][j] = -1;
		this.nextResultRow = 0;
		for (int i = 0; i < this.taskSkills.length; i++)
			this.taskSkills[i] = -1;
		this.taskSkillCount = 0;
		this.resultsTopRow = 0;
		this.taskListTopRow = 0;
		for (int i = 0; i < this.judgementCounts.length; i++)
			this.judgementCounts[i] = 0;
		this.lastSkill = -1;
		this.skillRepeatCount = 1;
		if (this.isSkillPractice()) {
			if (this.skillGridCursor == 28 || this.skillGridCursor == 29) {
				this.diagonalKeysEnabled = false;
				this.turnEnabled = true;
			} else {
				this.diagonalKeysEnabled = true;
				this.turnEnabled = false;
			}
			this.turnEnabled = true;
		} else {
			this.diagonalKeysEnabled = true;
			this.turnEnabled = true;
		}
		this.skillSucceeded = false;
	}

	// Sets only the flag at the given index.
	private static void selectOnly(boolean[] selected, int idx) {
		for (int i = 0; i < selected.length; i++) {
			if (idx == i) {
				selected[i] = true;
			} else {
				selected[i] = false;
			}
		}
	}

	private void startSkillInput() {
		this.inputTick = 0;
		this.s = 0;
		this.skillSucceeded = false;
		this.inputResult = 0;
		this.inputDigitIndex = 0;
		this.skill = 0;
		for (int i = 0; i < this.enteredKeys.length; i++)
			this.enteredKeys[i] = -1;
		if (this.isSkillPractice()) {
			this.targetSkill = this.skillGridCursor;
		} else if (this.isTaskTime()) {
			// taskTier indexes the 16 rows of levelRanges below, so countTournamentsWon() and matchesWon must
			// keep (countTournamentsWon() << 2) + matchesWon within 0..15.
			this.taskTier = (this.countTournamentsWon() << 2) + this.matchesWon;
			for (int i = 0; i < this.taskCandidates.length; i++)
				this.taskCandidates[i] = -1;
			int candidateCount = 0;
			byte levels[] = { 2, 2, 2, 2, 4, 4, 4, 4, 4, 3, 3, 4, 4, 4, 8, 8, 6, 8, 8, 6, 10, 10, 10, 12, 12, 12, 14, 14 };

			// collect the levels whose rating lies in the range of the current bucket
			for (int levelIndex = 0; levelIndex < levels.length; levelIndex++) {
				byte[][] levelRanges = { { 0, 3 }, { 0, 4 }, { 0, 4 }, { 0, 6 }, { 0, 6 }, { 0, 8 }, { 0, 8 }, { 3, 10 },
						{ 3, 10 }, { 5, 12 }, { 5, 12 }, { 7, 14 }, { 7, 14 }, { 7, 14 }, { 7, 14 }, { 7, 14 }
				};

				// Each levelRanges row is an inclusive {low, high} rating range. Matching indices go into
				// taskCandidates in order, and collection stops once taskCandidates is full.
				if (levels[levelIndex] < levelRanges[this.taskTier][0] || levels[levelIndex] > levelRanges[this.taskTier][1]) {
					continue;
				}
				this.taskCandidates[candidateCount] = levelIndex;
				candidateCount++;
				if (candidateCount >= this.taskCandidates.length)
					break;
			}

			// pick a random candidate, at most 101 tries
			for (int i = 0; i <= 100; i++) {
				int candidateSkill = this.taskCandidates[this.randomInt(candidateCount)];
				if (candidateSkill != -1 && this.isSkillForDirection(this.skaterDirection, candidateSkill)) {
					this.targetSkill = candidateSkill;
					int listed = 0;
					for (int i1 = 0; i1 < this.taskSkillCount; i1++) {
						if (this.taskSkills[i1] == candidateSkill) {
							listed++;
							break;
						}
					}
					if (listed == 0) {
						this.taskSkills[this.taskSkillCount] = candidateSkill;
						this.taskSkillCount++;
					}
					break;
				}
			}
		}
		// inputWindowBonus is 0, 5 or 10 after resetRound(), so this byte holds 30, 35 or 40.
		this.skaterFrameCounts[7][0] = (byte) (30 + this.inputWindowBonus);
		byte windowLength = this.skaterFrameCounts[7][0];
		int windowTens;
		// round to the nearest ten
		if ((windowLength % 10) >= 5) {
			windowTens = (windowLength / 10);
			windowTens++;
		} else {
			windowTens = (windowLength / 10);
		}
		this.inputSecondsLeft = windowTens - 1;
		this.resetScrollXs();
	}

	private void resetScrollXs() {
		// scrollStartXs must be at least as long as scrollXs.
		for (int i = 0; i < this.scrollXs.length; i++) {
			this.scrollXs[i] = this.scrollStartXs[i];
		}
	}

	private void clearTournamentsWon() {
		for (int i = 0; i < this.tournamentsWon.length; i++)
			this.tournamentsWon[i] = false;
	}

	private void clearPadSetSlot() {
		// Writing -1 marks slot padSetSlot of ownedItems as empty, which resetRound() then treats as no selection.
		this.ownedItems[this.padSetSlot] = -1;
	}

	private void startTutorial() {
		this.tuto2 = 0;
		this.tutorialStep = 0;
		this.skaterFrozen = false;
		// resetRound() sets skaterFrame to -1 and picks speedDecayInterval from ownedItems[1]. The assignments
		// that follow must come after it so that skaterFrame = 0 and speedDecayInterval = 20 take effect.
		this.resetRound();
		this.skaterFrame = 0;
		this.syncChoiceSelection();
		this.speedDecayInterval = 20;
		this.setRoundState((byte) 0);
	}

	private void setRoundState(byte newState) {
		// The state being left is read from roundState before roundState is overwritten. Its images are
		// handed to freeImages(Image[]) first, so the new state's loads come afterwards.
		switch (this.roundState) {
		case 0:
			this.freeImages(this.readyImages);
			break;
		case 4:
			this.freeItemIcons();
			this.freeImages(this.coinLabelImages);
			this.freeItemTextImages();
			break;
		case 6:
			this.freeImages(this.nextImages);
			this.taskScoreImage = null;
			this.goalScoreImage = null;
			this.lastScoreImage = null;
			this.upResultImage = null;
			break;
		}
		this.roundState = newState;
		switch (newState) {
		case 1:
			this.boardDelayOffset = 0;
			this.frameDelayOffset = 0;
			// ownedItems[1] of 0 shifts boardDelayOffset to -20, and 2 shifts it to -40. Any other value leaves
			// boardDelayOffset at 0.
			if (this.ownedItems[1] != -1) {
				switch (this.ownedItems[1]) {
				case 0:
					this.boardDelayOffset = -20;
					break;
				case 2:
					this.boardDelayOffset = -40;
					break;
				}
			}
			this.startRoundTimer();
			this.tickCount = 0;
			break;
		case 4:
			this.loadItemIcons();
			this.loadCoinLabelImages();
			this.loadItemTextImages();
			break;
		case 5:
			this.freeImages(this.cursorImages);
			this.freeImages(this.positiveDigitImages);
			this.freeImages(this.negativeDigitImages);
			this.freeImages(this.resultScoreDigitImages);
			this.freeImages(this.skillImages);
			this.loadCursorImages();
			this.taskTimeImage = this.loadImage("/" + this.LANG_RES[this.language] + "img_TaskTime2.png");
			this.freeTimeImage = this.loadImage("/" + this.LANG_RES[this.language] + "img_freeTime.png");

			break;
		case 6:
			this.countResultRows();
			this.fillResultWindow();
			this.loadCursorImages();
			this.aM = this.allocateImages(this.aM, 6);
			this.resultRowImages = this.allocateImages(this.resultRowImages, 10);
			this.loadImagePack(this.LANG_RES[this.language] + "rs0/rs0", this.aM);
			this.loadImagePack("rs1", this.resultRowImages);
			// Slots 0..3 end up pointing at the images in slots 6, 7, 4 and 5. Each of those
			// images is then referenced twice.
			this.resultRowImages[0] = null;
			this.resultRowImages[1] = null;
			this.resultRowImages[2] = null;
			this.resultRowImages[3] = null;
			this.resultRowImages[0] = this.resultRowImages[6];
			this.resultRowImages[1] = this.resultRowImages[7];
			this.resultRowImages[2] = this.resultRowImages[4];
			this.resultRowImages[3] = this.resultRowImages[5];
			this.loadRnFrames();
			// Exceptions are swallowed. A failed load leaves that field and every later one
			// unchanged; after leaving state 6 they are null.
			try {
				this.taskScoreImage = Image.createImage("/" + this.LANG_RES[this.language] + "img_taskScore.png");
				this.goalScoreImage = Image.createImage("/" + this.LANG_RES[this.language] + "img_goal_score_str_0.png");
				this.lastScoreImage = Image.createImage("/" + this.LANG_RES[this.language] + "img_lastScore.png");
				this.upResultImage = Image.createImage("/" + this.LANG_RES[this.language] + "img_upresult.png");
				this.sumScoreImage = Image.createImage("/" + this.LANG_RES[this.language] + "img_SumScore.png");
			} catch (Exception e) {
			}
			break;
		case 7:
			this.countTaskRows();
			this.fillTaskWindow();
			this.loadCursorImages();
			this.loadRnFrames();
			this.loadSkillIcons();
			this.upResultImage = loadImage("/" + this.LANG_RES[this.language] + "img_upresult.png");
			break;
		case 0:
			// While screen is 18, startTimer(0, 1000) is not called.
			if (this.screen != 18)
				this.startTimer(0, 1000);
			this.tickCount = 0;
			if (this.gameMode == 1 && this.taskTimePhase == false) {
				this.queueResultRow(95, 0, 0);
				this.loadLeftFrames();
			}
			this.readyImages = null;
			this.readyImages = this.allocateImages(this.readyImages, 2);
			this.loadImageSequence(this.readyImages, this.LANG_RES[this.language] + "ready_");
			break;
		case 3:
			this.SoundStop();
			break;
		case 2:
			this.SoundStop();
			break;
		}
	}

	private void setTournamentScreen(byte newScreen) {
		// previousTournamentScreen keeps the tournamentScreen being left. The old screen's images are handed
		// over before the new screen loads its own.
		this.previousTournamentScreen = this.tournamentScreen;
		this.tournamentScreen = newScreen;
		switch (this.previousTournamentScreen) {
		case 3:
			this.freeImages(this.tournamentImages);
			break;
		case 1:
			this.freeImages(this.clearMarkImages);
			break;
		case 4:
			this.freeImages(this.pressAnyKeyImages);
			this.freeImages(this.dependingTitleImages);
			break;
		case 5:
			this.freeImages(this.coinLabelImages);
			break;
		case 6:
			this.freeImages(this.skillIconImages);
			break;
		case 10:
			this.freeImages(this.gameOverImages);
			break;
		}
		switch (newScreen) {
		case 1:
			this.loadClearImages();
			break;
		case 3:
			this.loadTourImages();
			this.bracketScrollX = 0;
			this.bracketSlideStarted = false;
			this.bracketSlideDone = false;
			this.sceneFrame = -1;
			// bracketLastFrame = 5 * matchesWon + 3. A matchesWon outside 0..3 leaves bracketLastFrame unchanged.
			switch (this.matchesWon) {
			case 0:
				this.bracketLastFrame = 3;
				break;
			case 1:
				this.bracketLastFrame = 8;
				break;
			case 2:
				this.bracketLastFrame = 13;
				break;
			case 3:
				this.bracketLastFrame = 18;
				break;
			}
			break;
		case 5:
			this.loadCoinLabelImages();
			this.t_5 = this.loadImage("/" + this.LANG_RES[this.language] + "img_top_title_str_1.png");
			break;
		case 0:
			this.sceneFrame = -1;
			break;
		case 4:
			this.loadIntroImages();
			this.dependingTitleImages = this.allocateImages(this.dependingTitleImages, 1);
			this.dependingTitleImages[0] = this.loadImage("/" + this.LANG_RES[this.language] + "img_depending_tltle_0.png");
			break;
		case 6:
			this.tournamentWinImages = this.allocateImages(this.tournamentWinImages, 2);
			try {
				this.tournamentWinImages[0] = Image.createImage("/" + this.LANG_RES[this.language] + "win_tournament.png");
				this.tournamentWinImages[1] = Image.createImage("/" + this.LANG_RES[this.language] + "img_open_skill.png");
			} catch (Exception e) {
			}
			break;
		}
	}


    
    // Switches to a new scene: frees the resources of the scene being left, then loads those of the new one.
    private void changeScreen(final byte scene) {
        // The previous scene is saved before screen is overwritten because the teardown switch below
        // and many entry branches test previousScreen. Reversing these two lines would make every previousScreen check
        // see the new scene.
        this.previousScreen = this.screen;
        this.screen = scene;
        // optionsMenuIndex is reset on every switch, so the selectOnly(optionsMenuSelection,
        // this.optionsMenuIndex) call on entering scene 14 always receives 0.
        this.optionsMenuIndex = 0;
        this.resetConfirmOpen = false;
        // Teardown is keyed on the scene being left, not the new one, so each case must release
        // what that scene's entry branch set up.
        switch (this.previousScreen) {
            case -2: {
                this.freeImages(this.splashLogoImages);
                break;
            }
            case 0: {
                this.freeImages(this.pressAnyKeyImages);
                this.titleLogoImages = null;
                break;
            }
            case 2:
                this.freeMenuBackground();
                break;
            case 3:
                this.freeMenuBackground();
                this.freeImages(this.returnImages);
                this.freeImages(this.yesNoImages);
                break;
            case 4:
                // gameMode is read here at exit, so it must still hold the value it had when scene 4
                // was entered. Otherwise a different set of arrays is released than the one that
                // was filled.
                if (this.gameMode == 0) {
                    this.freeImages(this.coinLabelImages);
                    this.freeImages(this.highScoreDigitImages);
                    this.freeImages(this.pressAnyKeyImages);
                    this.freeImages(this.returnImages);
                }
                else if (this.gameMode == 2) {
                    this.freeImages(this.skillImages);
                    this.freeImages(this.skillIconImages);
                }
                else {
                    this.freeImages(this.pressAnyKeyImages);
                    this.freeImages(this.rungTitleImages);
                    this.freeImages(this.tournamentImages);
                    this.freeImages(this.clearMarkImages);
                    this.freeImages(this.matchImages);
                }
                this.freeMenuBackground();
                this.freeImages(this.playNowImages);
                this.freeImages(this.nextImages);
                break;
            case 5: {
                this.frameDelayOffset = 0;
                this.freeGameImages();
                this.consumePadSet();
                this.loadCursorImages();
                this.freeMenuBackground();
                this.freeImages(this.rungTitleImages);
                this.freeImages(this.itemTitleImages);
                break;
            }
            case 6:
                this.SoundStop();
                // Going from scene 6 to scene 9 keeps these result arrays. Scene 9's entry also skips
                // resetting tournamentResultPage when coming from 6, so a 6 to 9 to 6 round trip keeps both.
                if (scene != 9) {
                    this.freeImages(this.gradeImages);
                    this.freeImages(this.judgeImages);
                    this.freeImages(this.tournamentResultImages);
                    this.freeImages(this.newHighScoreImages);
                    this.freeImages(this.goalScoreLabelImages);
                    this.freeImages(this.nextImages);
                    break;
                }
                break;
            case 7: {
                this.freeImages(this.endingMatchImages);
                this.freeImages(this.endingImages);
                this.freeMatchResultImages();
                break;
            }
            case 8: {
                this.freeImages(this.replayImages);
                this.freeMenuBackground();
                this.freeImages(this.returnImages);
                this.freeImages(this.yesNoImages);
                this.freeImages(this.msImages);
                break;
            }
            case 9: {
                this.freeItemIcons();
                this.freeImages(this.coinLabelImages);
                this.freeImages(this.bnImages);
                this.freeImages(this.coinDigitImages);
                this.freeMenuBackground();
                this.freeImages(this.returnImages);
                this.freeItemTextImages();
                this.freeImages(this.itemShopMessageImages);
                break;
            }
            case 10:
                this.freeMenuBackground();
                break;
            case 11: {
                this.freeMatchResultImages();
                break;
            }
            case 12:
                this.freeImages(this.gradeImages);
                this.freeMenuBackground();
                this.freeImages(this.returnImages);
                this.freeImages(this.playLabelImages);
                this.freeImages(this.winsLabelImages);
                break;
            case 14:
                this.freeImages(this.gaugeImages);
                this.freeMenuBackground();
                this.freeImages(this.returnImages);
                this.freeImages(this.yesNoImages);
                this.freeImages(this.onOffImages);
                break;
            case 15:
                this.freeMenuBackground();
                this.freeImages(this.returnImages);
                this.freeImages(this.mhsImages);
                this.freeImages(this.skillImages);
                this.freeImages(this.skillIconImages);
                this.skillStatsImage = null;
                this.skillTextImage = null;
                this.skillGroupImage = null;
                this.skillDigitImages = null;
                break;
            case 17:
                this.SoundStop();
                this.freeImages(this.pauseMenuImages);
                this.freeImages(this.returnImages);
                this.freeImages(this.scheduleImages);
                break;
            case 18:
                this.freeImages(this.coinDigitImages);
                this.freeImages(this.tutorialImages);
                this.freeImages(this.ba);
                this.freeGameImages();
                this.freeImages(this.returnImages);
                this.freeMenuBackground();
                this.freeImages(this.returnImages);
                this.stopTimer();
                break;
            case 19:
                this.freeImages(this.gradeImages);
                this.freeMenuBackground();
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
                this.splashLogoImages = this.allocateImages(this.splashLogoImages, 1);
                this.loadImageSequence(this.splashLogoImages, "img_logo_");
                return;
            }
            case 0: {
                this.playMusic("/4.mid", Integer.MAX_VALUE);
                this.loadIntroImages();
                this.pressAnyKeyImages = this.allocateImages(this.pressAnyKeyImages, 1);
                // Localised asset paths are prefixed with LANG_RES[language], so language must be a valid
                // index into LANG_RES. An out-of-range value throws ArrayIndexOutOfBoundsException
                // on any such load.
                this.loadImageSequence(this.pressAnyKeyImages, this.LANG_RES[this.language] + "img_press_any_key_");
                this.loadTitleImage(0);
                return;
            }
            case 2: {
                // Only when coming back from scene 17 are consumePadSet() and freeGameImages()
                // called before the scene's setup.
                if (this.previousScreen == 17) {
                    this.consumePadSet();
                    this.freeGameImages();
                }
                // The "/6.mid" call is made only from scenes 0, 17, 8, 10 and 18. From any other
                // previous scene this method leaves the current track untouched.
                if (this.previousScreen == 0 || this.previousScreen == 17 || this.previousScreen == 8 || this.previousScreen == 10 || this.previousScreen == 18) {
                    this.playMusic("/6.mid", Integer.MAX_VALUE);
                }
                // Entering scene 2 resets mainMenuIndex, tournamentMenuIndex and gameMode to 0, so
                // selectOnly(mainMenuSelection, mainMenuIndex) below always receives 0.
                this.mainMenuIndex = 0;
                this.tournamentMenuIndex = 0;
                this.gameMode = 0;
                this.setTournamentScreen((byte)0);
                this.skillGridCursor = 0;
                this.selectOnly(this.mainMenuSelection, this.mainMenuIndex);
                this.loadCursorImages();
                this.loadMenuBackground(0);
                this.loadSwmFrames();
                this.loadSrmFrames();
                this.loadTitleImage(0);
                this.roundPaused = false;
                return;
            }
            case 3: {
                // tournamentMenuIndex is not reset here, so it keeps whatever value it had on arrival. Scene 2
                // sets it to 0.
                this.selectOnly(this.tournamentMenuSelection, this.tournamentMenuIndex);
                this.tournamentPromptOpen = false;
                this.syncChoiceSelection();
                this.loadCtImages();
                this.loadMenuBackground(0);
                this.loadReturnImages();
                this.loadYesNoImages();
                this.loadTitleImage(1);
                return;
            }
            case 4: {
                if (this.gameMode == 1) {
                    this.SoundStop();
                }
                // The "/6.mid" call happens on entry only for gameMode == 2 and only when coming from
                // scene 17.
                if (this.previousScreen == 17 && this.gameMode == 2) {
                    this.playMusic("/6.mid", Integer.MAX_VALUE);
                }
                if (this.gameMode == 2) {
                    this.unlockPracticeSkills();
                    this.loadSkillIcons();
                    this.loadPracticeSkillPage();
                }
                else if (this.gameMode == 0) {
                    this.firstChoiceSelected = false;
                    this.loadReturnImages();
                }
                if (this.gameMode == 2) {
                    this.loadMenuBackground(0);
                    this.loadTitleImage(2);
                    this.loadReturnImages();
                }
                else if (this.gameMode == 0) {
                    this.loadPnFrames();
                    this.loadHighscore();
                    this.loadCoinLabelImages();
                    this.loadMenuBackground(2);
                    this.loadIntroImages();
                    this.loadTitleImage(9);
                }
                else {
                    this.loadYnFrames();
                    this.loadTitleTextImages();
                    this.loadMenuBackground(1);
                    this.loadCtImages();
                    this.loadTourImages();
                    this.loadClearImages();
                    this.matchImages = this.allocateImages(this.matchImages, 4);
                    this.loadImagePack(this.LANG_RES[this.language] + "match/match", this.matchImages);
                    this.loadGoalScoreLabelImages();
                    this.loadReturnImages();
                    this.loadTitleImage(8);
                    // Both loads share one try. If the first image fails, the second is never
                    // attempted, and nextTournamentImage and welcomeChampionImage keep their earlier values.
                    try {
                        this.nextTournamentImage = Image.createImage("/" + this.LANG_RES[this.language] + "img_nextTourment.png");
                        this.welcomeChampionImage = Image.createImage("/" + this.LANG_RES[this.language] + "img_welcomeChampion.png");
                    }
                    catch (Exception ex7) {}
                }
                this.playNowImages = this.allocateImages(this.playNowImages, 1);
                this.loadImageSequence(this.playNowImages, this.LANG_RES[this.language] + "img_play_now_str_");
                // A failed load here is swallowed. tournamentTitleImage and t_5 then keep their
                // earlier values, and t_5 is skipped whenever tournamentTitleImage fails.
                try {
                    this.tournamentTitleImage = Image.createImage("/" + this.LANG_RES[this.language] + "img_top_title_str_8.png");
                    this.t_5 = Image.createImage("/" + this.LANG_RES[this.language] + "img_top_title_str_1.png");
                }
                catch (Exception ex8) {}
                if (this.gameMode != 1) {
                    this.taskTimePhase = false;
                    return;
                }
                break;
            }
            case 5: {
                // frameDelayOffset takes boardDelayOffset unless isSkillActive() reports true, in
                // which case it starts at 0. Leaving scene 5 also resets frameDelayOffset to 0.
                if (!this.isSkillActive()) {
                    this.frameDelayOffset = this.boardDelayOffset;
                }
                else {
                    this.frameDelayOffset = 0;
                }
                this.freeImages(this.az);
                this.loadGameImages();
                this.loadTitleTextImages();
                this.itemTitleImages = this.allocateImages(this.itemTitleImages, 1);
                // A failed load leaves itemTitleImages[0] as allocateImages(itemTitleImages, 1) left it.
                try {
                    this.itemTitleImages[0] = Image.createImage("/" + this.LANG_RES[this.language] + "img_item_str.png");
                }
                catch (IOException ex3) {}
                if (this.gameMode == 1) {
                    this.loadMenuBackground(1);
                }
                else {
                    this.loadMenuBackground(2);
                }
                // Entering from scene 17 clears roundPaused, which scene 17 sets to true.
                if (this.previousScreen == 17) {
                    this.roundPaused = false;
                    return;
                }
                break;
            }
            case 6: {
                this.resultFrameCount = -1;
                this.playMusic("/8.mid", 1);
                this.firstChoiceSelected = false;
                this.syncChoiceSelection();
                // tournamentResultPage keeps its value only when returning from scene 9.
                if (this.previousScreen != 9) {
                    this.tournamentResultPage = 0;
                }
                this.loadGradeImages();
                this.loadJudgeImages();
                this.tournamentResultImages = this.allocateImages(this.tournamentResultImages, 1);
                this.loadImageSequence(this.tournamentResultImages, "challenge_result_");
                this.newHighScoreImages = this.allocateImages(this.newHighScoreImages, 1);
                this.loadImageSequence(this.newHighScoreImages, this.LANG_RES[this.language] + "highscore_");
                if (this.gameMode == 1) {
                    this.loadMenuBackground(1);
                    this.sumScoreImage = this.loadImage("/" + this.LANG_RES[this.language] + "img_SumScore.png");
                    this.lastScoreImage = this.loadImage("/" + this.LANG_RES[this.language] + "img_lastScore.png");
                    this.totalScoreLabelImage = this.loadImage("/" + this.LANG_RES[this.language] + "img_total_score_str_0.png");
                    this.coinsLabelImage = this.loadImage("/" + this.LANG_RES[this.language] + "img_Coin.png");
                    this.gradeLabelImage = this.loadImage("/" + this.LANG_RES[this.language] + "img_grade.png");
                    this.msImage = this.loadPackEntry(this.LANG_RES[this.language] + "ms/ms", 3);
                }
                else {
                    this.loadMenuBackground(2);
                    this.lastScoreImage = this.loadImage("/" + this.LANG_RES[this.language] + "img_lastScore.png");
                    this.highScoreLabelImage = this.loadImage("/" + this.LANG_RES[this.language] + "img_high_score_str_0.png");
                    this.msImage = this.loadPackEntry(this.LANG_RES[this.language] + "ms/ms", 3);
                }
                // A missing image ends the method just as the break would. upResultImage keeps its previous
                // value.
                try {
                    this.upResultImage = Image.createImage("/" + this.LANG_RES[this.language] + "img_upresult.png");
                    break;
                }
                catch (Exception ex9) {
                    return;
                }
            }
            case 7: {
                this.endingMatchImages = this.allocateImages(this.endingMatchImages, 1);
                this.endingImages = this.allocateImages(this.endingImages, 2);
                this.loadImagePack("/ending", this.endingImages);
                // Filled only when the slot is still null, so an image already present there is
                // kept.
                if (this.endingMatchImages[0] == null) {
                    this.endingMatchImages[0] = this.loadPackEntry(this.LANG_RES[this.language] + "match/match", 3);
                }
                this.sceneFrame = 0;
                this.resetScrollXs();
                this.loadMatchResultImages();
                return;
            }
            case 8: {
                this.syncChoiceSelection();
                this.loadReplayImages();
                this.loadMenuBackground(2);
                this.loadReturnImages();
                this.loadYesNoImages();
                this.msImages = this.allocateImages(this.msImages, 1);
                this.msImages[0] = this.loadPackEntry(this.LANG_RES[this.language] + "ms/ms", 3);
                try {
                    this.u_5 = Image.createImage("/" + this.LANG_RES[this.language] + "img_top_title_str_9.png");
                    break;
                }
                catch (Exception ex4) {
                    return;
                }
            }
            case 9: {
                // shopView is passed before it is cleared, so selectOnly(shopCategorySelection, …)
                // sees the old value. Moving the reset above this line would always pass 0.
                this.selectOnly(this.shopCategorySelection, this.shopView);
                this.shopView = 0;
                this.shopCategoryIndex = 0;
                this.loadItemIcons();
                this.loadCoinLabelImages();
                this.loadBnFrames();
                this.loadWnFrames();
                this.loadMenuBackground(0);
                this.loadReturnImages();
                this.loadTitleImage(3);
                this.loadItemTextImages();
                this.itemShopMessageImages = this.allocateImages(this.itemShopMessageImages, 3);
                // The three messages load in order. A failure stops at the first missing file, and
                // any later entries are not assigned here.
                try {
                    this.itemShopMessageImages[0] = Image.createImage("/" + this.LANG_RES[this.language] + "itemr/item_shop_msg_0.png");
                    this.itemShopMessageImages[1] = Image.createImage("/" + this.LANG_RES[this.language] + "itemr/item_shop_msg_1.png");
                    this.itemShopMessageImages[2] = Image.createImage("/" + this.LANG_RES[this.language] + "itemr/item_shop_msg_2.png");
                    break;
                }
                catch (IOException ex5) {
                    return;
                }
            }
            case 10: {
                this.playMusic("/3.mid", 1);
                this.gameOverImages = this.allocateImages(this.gameOverImages, 1);
                this.loadImageSequence(this.gameOverImages, this.LANG_RES[this.language] + "img_game_over_");
                return;
            }
            case 11: {
                this.playMusic("/8.mid", 1);
                this.sceneFrame = 0;
                this.resetScrollXs();
                this.loadMatchResultImages();
                return;
            }
            case 12: {
                this.loadGradeImages();
                // Skipped when coming from scene 17, so the loadMenuBackground(...) value that
                // scene 17 chose from gameMode stays the last one applied.
                if (this.previousScreen != 17) {
                    this.loadMenuBackground(0);
                }
                this.loadReturnImages();
                this.loadPlayLabelImages();
                this.loadWinsLabelImages();
                // The three images share one try, so one missing file prevents the ones after it
                // from loading.
                try {
                    this.t_5 = Image.createImage("/" + this.LANG_RES[this.language] + "img_top_title_str_4.png");
                    this.totalScoreLabelImage = Image.createImage("/" + this.LANG_RES[this.language] + "img_total_score_str_0.png");
                    this.highScoreLabelImage = Image.createImage("/" + this.LANG_RES[this.language] + "img_high_score_str_0.png");
                    break;
                }
                catch (Exception ex) {
                    return;
                }
            }
            case 14: {
                this.syncChoiceSelection();
                this.selectOnly(this.optionsMenuSelection, this.optionsMenuIndex);
                this.loadGaugeFrames();
                // As in scene 12, the loadMenuBackground(0) call is skipped after scene 17 so its
                // mode-based choice stays in effect.
                if (this.previousScreen != 17) {
                    this.loadMenuBackground(0);
                }
                this.loadReturnImages();
                this.loadYesNoImages();
                this.loadTitleImage(5);
                this.onOffImages = this.allocateImages(this.onOffImages, 2);
                // If "/O.png" fails, "/X.png" is not attempted.
                try {
                    this.onOffImages[0] = Image.createImage("/O.png");
                    this.onOffImages[1] = Image.createImage("/X.png");
                    break;
                }
                catch (IOException ex6) {
                    return;
                }
            }
            case 15: {
                // helpMenuIndex and helpView restart at 0, so selectOnly(helpMenuSelection, helpMenuIndex) always receives 0.
                this.helpMenuIndex = 0;
                this.helpView = 0;
                this.selectOnly(this.helpMenuSelection, this.helpMenuIndex);
                // Skipped after scene 17 for the same reason as in scenes 12 and 14.
                if (this.previousScreen != 17) {
                    this.loadMenuBackground(0);
                }
                this.loadReturnImages();
                this.mhsImages = this.allocateImages(this.mhsImages, 3);
                this.loadImagePack(this.LANG_RES[this.language] + "mhs/mhs", this.mhsImages);
                this.loadSkillIcons();
                this.loadTitleImage(6);
                break;
            }
            case 17: {
                // roundPaused stays true until scene 2 is entered, or scene 5 is entered from here.
                this.roundPaused = true;
                // pauseMenuIndex restarts at 0, so selectOnly(pauseMenuSelection, pauseMenuIndex) always receives 0.
                this.pauseMenuIndex = 0;
                this.selectOnly(this.pauseMenuSelection, this.pauseMenuIndex);
                // pauseMenuLastIndex is 4 for gameMode == 0 and 5 for 1 or 2. Any other gameMode leaves it unchanged.
                switch (this.gameMode) {
                    case 0: {
                        this.pauseMenuLastIndex = 4;
                        break;
                    }
                    case 1: {
                        this.pauseMenuLastIndex = 5;
                        break;
                    }
                    case 2: {
                        this.pauseMenuLastIndex = 5;
                        break;
                    }
                    default:
                        break;
                }
                this.pauseMenuImages = this.allocateImages(this.pauseMenuImages, 1);
                this.loadImageSequence(this.pauseMenuImages, this.LANG_RES[this.language] + "img_main_str_");
                // A failed title load is swallowed, leaving u_5 at its earlier value.
                // loadMenuBackground(...) has already run for the current gameMode by then.
                try {
                    // For gameMode == 0 no title image is loaded, so u_5 keeps whatever it held before.
                    switch (this.gameMode) {
                        case 0: {
                            this.loadMenuBackground(2);
                            break;
                        }
                        case 1: {
                            this.loadMenuBackground(1);
                            this.u_5 = Image.createImage("/" + this.LANG_RES[this.language] + "img_top_title_str_1.png");
                            break;
                        }
                        case 2: {
                            this.loadMenuBackground(0);
                            this.u_5 = Image.createImage("/" + this.LANG_RES[this.language] + "img_top_title_str_2.png");
                            break;
                        }
                        default:
                            break;
                    }
                }
                catch (Exception ex2) {}
                this.loadReturnImages();
                this.scheduleImages = this.allocateImages(this.scheduleImages, 1);
                this.loadImageSequence(this.scheduleImages, this.LANG_RES[this.language] + "img_schedule_str_");
                return;
            }
            case 18: {
                // The "/8.mid" call is made only when tutorialStep is 0.
                if (this.tutorialStep == 0) {
                    this.playMusic("/8.mid", Integer.MAX_VALUE);
                }
                this.loadSwmFrames();
                this.loadSrmFrames();
                this.initScrollingTiles();
                this.loadTitleImage(7);
                this.loadTutorial();
                // loadGameImages() runs on entry only when coming from scene 17.
                if (this.previousScreen == 17) {
                    this.loadGameImages();
                }
                this.backgroundStripImages = null;
                this.loadMenuBackground(0);
                this.loadReturnImages();
                return;
            }
            case 19: {
                this.loadGmgImages();
                return;
            }
            default:
                break;
        }
    }



   private void setPreviousPosition(int x, int y) {
      this.lastPosition[0] = x;
      this.lastPosition[1] = y;
   }

   /**
    * Sets the first 7 + 7 * countTournamentsWon() entries of unlockedSkills to 1 and sets
    * unlockedSkillCount to that count for results 0 to 3. For example, 2 marks unlockedSkills[0..20]
    * and sets unlockedSkillCount to 21. All four flags set open the 28 as three do.
    */
   private void unlockPracticeSkills() {
      int wonCount = Math.min(this.countTournamentsWon(), 3);

      for(int k = 0; k < 7 + wonCount * 7; ++k) {
         this.unlockedSkills[k] = 1;
      }

      switch (wonCount) {
         case 0:
            this.unlockedSkillCount = 7;
            return;
         case 1:
            this.unlockedSkillCount = 14;
            return;
         case 2:
            this.unlockedSkillCount = 21;
            return;
         case 3:
            this.unlockedSkillCount = 28;
            return;
      }
   }

   /**
    * Turns skaterDirection around. Side 2 swaps both the mirror half and the 0/1 choice (0 with 3, 1 with
    * 2). Any other side swaps only the mirror half (0 with 2, 1 with 3), which matches pickSkaterFrame
    * drawing 2 and 3 as mirrored 0 and 1. Values other than 0, 1 and 2 end up as fromRest.
    */
   private void reverseDirection(int side) {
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

      if (this.isFacingLeft()) {
         if (this.skaterDirection == 0) {
            this.skaterDirection = fromZero;
         } else {
            this.skaterDirection = fromOther;
         }
      } else if (this.skaterDirection == 2) {
         this.skaterDirection = fromTwo;
      } else {
         this.skaterDirection = fromRest;
      }
   }

   private void setSkaterPosition(int x, int y) {
      this.skaterX = x;
      this.skaterY = y;
   }

   /**
    * Switches to a new state by running teardown for the state being left, then setup for the new
    * one. skaterState and skaterFrame are assigned before the setup switch because the position
    * getters (getState5PositionX, getState3PositionX, getSkatingX and their pairs) index
    * statePositions by skaterState and add skaterFrame, so they read the new state's table and offset.
    */
   private void setSkaterState(byte newState) {
      byte previous = this.skaterState;
      this.skaterAnimation = 0;
      this.skaterState = newState;
      this.skaterAnimationDone = false;
      // keepFrameOnce is a one-shot flag. When it is set, the previous skaterFrame is kept for this transition
      // and the flag is cleared; otherwise skaterFrame restarts at -1 when handlingKey is set, else at 0.
      if (this.keepFrameOnce) {
         this.keepFrameOnce = false;
      } else if (this.handlingKey) {
         this.skaterFrame = -1;
      } else {
         this.skaterFrame = 0;
      }

      // Teardown uses the state being left. Leaving 6 skips loadBackgroundStrips() when screen is
      // 18, and leaving 8 passes skillImages and skillIconImages to freeImages().
      switch (previous) {
         case 6:
            this.freeSkillFrames();
            if (this.screen != 18) {
               this.loadBackgroundStrips();
            }
            break;
         case 7:
            this.frameDelayOffset = 0;
            break;
         case 8:
            freeImages(this.skillImages);
            freeImages(this.skillIconImages);
      }

      switch (newState) {
         // State -1 cannot index statePositions, so it reuses entry [0][0] like state 0.
         case -1:
            this.setSkaterPosition(this.statePositions[0][0][0], this.statePositions[0][0][1]);
            break;
         case 0:
            if (this.hasFallen()) {
               this.skaterAnimation = 1;
            }

            // Entering state 0 always resets the direction to 2, which pickSkaterFrame draws as
            // skaterLfFrames mirrored.
            this.skaterDirection = 2;
            this.setSkaterPosition(this.statePositions[0][0][0], this.statePositions[0][0][1]);
            break;
         case 1:
            this.frameDelayOffset = this.boardDelayOffset;
            // Coming out of state 6 with pendingMove at 4, the fall variant is taken from the direction. pickFallVariant()
            // gives 0, 1, 4 or 5, the unmirrored and mirrored cases of pickSkaterFrame's state-4 switch.
            if (previous == 6 && this.pendingMove == 4) {
               this.fallVariant = this.pickFallVariant();
            }

            this.timingHit = false;
            this.setSkaterPosition(this.getSkatingX(), this.getSkatingY());
            break;
         case 2:
            // Directions 0 and 1 use row 1 of this state's table; directions 2 and 3 use row 0.
            if (this.isFacingLeft()) {
               this.setSkaterPosition(this.statePositions[this.skaterState][1][0], this.statePositions[this.skaterState][1][1]);
            } else {
               this.setSkaterPosition(this.statePositions[this.skaterState][0][0], this.statePositions[this.skaterState][0][1]);
            }
            break;
         case 3:
            this.setSkaterPosition(this.getState3PositionX(), this.getState3PositionY());
            break;
         case 4:
            if (this.isLongFall()) {
               this.skaterAnimation = 0;
            } else {
               this.skaterAnimation = 1;
            }
            break;
         case 5:
            this.setSkaterPosition(this.getState5PositionX(), this.getState5PositionY());
            break;
         case 6:
            // In state 6, skaterAnimation starts at skill, the same value pickSkaterFrame uses to
            // pick one of the 29 frame sets.
            this.skaterAnimation = this.skill;
            this.playAction(this.skill);
            break;
         case 7:
            this.frameDelayOffset = 0;
            if (this.backgroundStripImages != null) {
               // find the first strip image that reaches the scroll distance
               int width = 0;
               int index = 0;
               int start;
               while (true) {
                  if (index < 13) {
                     if (width - Math.abs(-this.backgroundScrollX + this.sceneOffsetX) < 0) {
                        width += this.backgroundStripImages[index].getWidth();
                        ++index;
                        continue;
                     }

                     if (!this.isFacingLeft()) {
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

               for(int k = start; (total += this.backgroundStripImages[k].getWidth()) < this.screenWidth; ++k) {
               }
            }
            break;
         default:
            break;
      }

   }

   /**
    * Packs the rows of skillKeyPatterns whose skillDirectionGroups entry equals getDirectionGroup(direction) into candidatePatterns
    * from slot 0, with each row's index stored in candidateSkills. Only the matching slots are written; slots past them keep what
    * an earlier call left. Indices are stored as bytes, so skillKeyPatterns rows past 127 wrap to negative values.
    */
   private void collectCandidateSkills(int direction) {
      int count = 0;

      for(int k = 0; k < this.skillKeyPatterns.length; ++k) {
         if (this.skillDirectionGroups[k] == getDirectionGroup(direction)) {
            this.candidatePatterns[count] = this.skillKeyPatterns[k];
            this.candidateSkills[count] = (byte)k;
            ++count;
         }
      }

   }

   /**
    * Stores in resultRowCount the index of the first resultRows row whose first column is -1. If
    * there is none, resultRowCount keeps its old value.
    */
   private void countResultRows() {
      for(int k = 0; k < this.resultRows.length; ++k) {
         if (this.resultRows[k][0] == -1) {
            this.resultRowCount = (byte)k;
            break;
         }
      }

   }

   /**
    * Fills the 7-slot window visibleResultRows from resultRows starting at row resultsTopRow, and
    * stops at a row whose first column is -1.
    */
   private void fillResultWindow() {
      int row = this.resultsTopRow;

      // Only column 0 is cleared to -1, which marks a slot as unused; columns 1 and 2 of those
      // slots keep earlier values.
      for(int k = 0; k < 7; ++k) {
         this.visibleResultRows[k][0] = -1;
      }

      int k = 0;

      // Unless a -1 row comes first, rows resultsTopRow through resultsTopRow + 6 must exist in resultRows.
      while(k < 7 && this.resultRows[row][0] != -1) {
         this.visibleResultRows[k][0] = this.resultRows[row][0];
         this.visibleResultRows[k][1] = this.resultRows[row][1];
         this.visibleResultRows[k][2] = this.resultRows[row][2];
         ++row;
         ++k;
      }

   }

   /**
    * Same as countResultRows() for taskSkills, storing the first -1 index in taskCount.
    */
   private void countTaskRows() {
      for(int k = 0; k < this.taskSkills.length; ++k) {
         if (this.taskSkills[k] == -1) {
            this.taskCount = (byte)k;
            break;
         }
      }

   }

   /**
    * Same as fillResultWindow() for the flat list taskSkills into visibleTasks, starting at taskListTopRow; unused slots read -1.
    */
   private void fillTaskWindow() {
      int row = this.taskListTopRow;

      for(int k = 0; k < 7; ++k) {
         this.visibleTasks[k] = -1;
      }

      int k = 0;

      while(k < 7 && this.taskSkills[row] != -1) {
         this.visibleTasks[k] = this.taskSkills[row];
         ++row;
         ++k;
      }

   }

   /**
    * Counts the leading true entries of tournamentsWon, stops at the first false and caps at 4, so the
    * result is 0 to 4.
    */
   private int countTournamentsWon() {
      int count;
      for(count = 0; count < 4 && this.tournamentsWon[count]; ++count) {
      }

      return count;
   }

   /**
    * Grades value against twice halfGoalScores[countTournamentsWon()][goalScoreMatchIndex]. Below gives 0, equal
    * gives 4, up to 15 above gives 5, and further above gives 6. With an entry of 50: 99 gives 0, 100 gives 4,
    * 115 gives 5, 116 gives 6. halfGoalScores needs a row for every countTournamentsWon() result, 0 to 4.
    */
   private byte gradeScore(int value) {
      if (this.halfGoalScores[this.countTournamentsWon()][this.goalScoreMatchIndex] << 1 > value) {
         return 0;
      } else if (this.halfGoalScores[this.countTournamentsWon()][this.goalScoreMatchIndex] << 1 == value) {
         return 4;
      } else if ((this.halfGoalScores[this.countTournamentsWon()][this.goalScoreMatchIndex] << 1) + 15 >= value) {
         return 5;
      } else {
         // The ternary condition always holds here, so this returns 6.
         return (byte)((this.halfGoalScores[this.countTournamentsWon()][this.goalScoreMatchIndex] << 1) + 15 < value ? 6 : 0);
      }
   }

   private int getMaxScrollY() {
      // Goes negative once screenHeight is above 700.
      return 700 - this.screenHeight;
   }

   /**
    * Counts the decimal digits of a non-negative value: 0 and 9 give 1, 10 gives 2, 700 gives 3.
    * Any negative value gives 1, because the loop only runs while value is at least 10.
    */
   private static int countDigits(int value) {
      int count = 1;
      int abs = Math.abs(value);

      while (abs != 0 && value >= 10) {
         value /= 10;
         ++count;
      }

      return count;
   }

   /**
    * True for directions 0 and 1, which pickSkaterFrame draws unmirrored in every state except 2.
    */
   private boolean isFacingLeft() {
      return this.skaterDirection == 0 || this.skaterDirection == 1;
   }

   /**
    * Maps direction 0, 1, 2, 3 to 0, 1, 4, 5.
    */
   private byte pickFallVariant() {
      int offset = this.isFacingLeft() ? 0 : 2;
      return (byte)(this.skaterDirection + offset);
   }

   /**
    * Rows in statePositions[skaterState] are laid out per direction with a stride of 3 here, 2 in getState3PositionX and 9 in getSkatingX, shifted
    * by skaterFrame. For example, skaterDirection 2 with skaterFrame -1 gives row 5 here, row 3 in getState3PositionX and row 17 in getSkatingX.
    */
   private int getState5PositionX() {
      return this.statePositions[this.skaterState][this.skaterFrame + this.skaterDirection * 3][0];
   }

   private int getState5PositionY() {
      return this.statePositions[this.skaterState][this.skaterFrame + this.skaterDirection * 3][1];
   }

   private int getState3PositionX() {
      return this.statePositions[this.skaterState][this.skaterFrame + (this.skaterDirection << 1)][0];
   }

   private int getState3PositionY() {
      return this.statePositions[this.skaterState][this.skaterFrame + (this.skaterDirection << 1)][1];
   }

   private int getSkatingX() {
      return this.statePositions[this.skaterState][this.skaterFrame + this.skaterDirection * 9][0];
   }

   private int getSkatingY() {
      return this.statePositions[this.skaterState][this.skaterFrame + this.skaterDirection * 9][1];
   }

   /**
    * Absolute difference of two ints; (3, 10) and (10, 3) both give 7.
    */
   private static int absDifference(int first, int second) {
      return first < second ? second - first : first - second;
   }

   /**
    * Copies source into target from offset, but only while target[offset] is still null, so once
    * that slot is filled later calls do nothing. Writes past the end of target are dropped one at
    * a time and the rest of the copy still runs. Returns the same target array.
    */
   private static Image[] copyFramesIfEmpty(int offset, Image[] target, Image[] source) {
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
   private static Image[] copyFrameRangeIfEmpty(int offset, Image[] target, Image[] source, int count, int sourceOffset) {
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
   private Image pickSkaterFrame(int frame) {
      if (frame < 0) {
         return null;
      } else {
         Image image = null;
         switch (this.skaterState) {
            case -1:
            case 0:
               image = this.skaterReadyFrames[frame];
               Mirror = false;
               break;
            case 1:
            case 5:
            case 7:
            case 8:
               // States 1, 5, 7 and 8 share skaterLfFrames and skaterLbFrames; directions 2 and 3
               // are drawn as mirrored 0 and 1.
               switch (this.skaterDirection) {
                  case 0:
                     image = this.skaterLfFrames[frame];
                     Mirror = false;
                     break;
                  case 1:
                     image = this.skaterLbFrames[frame];
                     Mirror = false;
                     break;
                  case 2:
                     image = this.skaterLfFrames[frame];
                     Mirror = true;
                     break;
                  case 3:
                     image = this.skaterLbFrames[frame];
                     Mirror = true;
               }
               break;
            case 2:
               // This state reverses the usual rule: directions 0 and 1 draw skaterTurnFrames[0]
               // mirrored, and frame is ignored.
               if (this.isFacingLeft()) {
                  image = this.skaterTurnFrames[0];
                  Mirror = true;
               } else {
                  image = this.skaterTurnFrames[1];
                  Mirror = false;
               }
               break;
            case 3:
               switch (this.skaterDirection) {
                  case 0:
                     image = this.skaterTurnLfFrames[frame];
                     Mirror = false;
                     break;
                  case 1:
                     image = this.skaterTurnLbFrames[frame];
                     Mirror = false;
                     break;
                  case 2:
                     image = this.skaterTurnLfFrames[frame];
                     Mirror = true;
                     break;
                  case 3:
                     image = this.skaterTurnLbFrames[frame];
                     Mirror = true;
               }
               break;
            case 4:
               // fallVariant values 0 to 3 select the fall sets unmirrored, and 4 to 7 select the same
               // sets mirrored. Images load on first use into an array created when first needed.
               // A failed load leaves the slot null, so the load is tried again on the next call.
               switch (this.fallVariant) {
                  case 0:
                     if (this.fall0LfFrames == null) {
                        this.fall0LfFrames = allocateImages(this.fall0LfFrames, 5);
                     }

                     if (frame < 5) {
                        if (this.fall0LfFrames[frame] == null) {
                           try {
                              String path = "/pb/cf0lf/img_char_fall_0_lf_" + frame + ".png";
                              this.fall0LfFrames[frame] = Image.createImage(path);
                           } catch (Exception e) {
                           }
                        }

                        image = this.fall0LfFrames[frame];
                     } else {
                        image = this.fall0LFrames[frame - 5];
                     }

                     Mirror = false;
                     break;
                  case 1:
                     if (frame < 5) {
                        if (this.fall0LbFrames == null) {
                           this.fall0LbFrames = allocateImages(this.fall0LbFrames, 5);
                        }

                        if (this.fall0LbFrames[frame] == null) {
                           try {
                              String path = "/pb/cf0lb/img_char_fall_0_lb_" + frame + ".png";
                              this.fall0LbFrames[frame] = Image.createImage(path);
                           } catch (Exception e) {
                           }
                        }

                        image = this.fall0LbFrames[frame];
                     } else {
                        image = this.fall0LFrames[frame - 5];
                     }

                     Mirror = false;
                     break;
                  case 2:
                     // This set has only 4 slots, so frame 4 is shown as frame 3.
                     if (frame == 4) {
                        frame = 3;
                     }

                     if (this.fall1LfFrames == null) {
                        this.fall1LfFrames = allocateImages(this.fall1LfFrames, 4);
                     }

                     if (this.fall1LfFrames[frame] == null) {
                        try {
                           String path = "/pb/cf1lf/img_char_fall_1_lf_" + frame + ".png";
                           this.fall1LfFrames[frame] = Image.createImage(path);
                        } catch (Exception e) {
                        }
                     }

                     image = this.fall1LfFrames[frame];
                     Mirror = false;
                     break;
                  case 3:
                     if (this.fall1LbFrames == null) {
                        this.fall1LbFrames = allocateImages(this.fall1LbFrames, 5);
                     }

                     if (this.fall1LbFrames[frame] == null) {
                        try {
                           String path = "/pb/cf1lb/img_char_fall_1_lb_" + frame + ".png";
                           this.fall1LbFrames[frame] = Image.createImage(path);
                        } catch (Exception e) {
                        }
                     }

                     image = this.fall1LbFrames[frame];
                     Mirror = false;
                     break;
                  case 4:
                     if (frame < 5) {
                        if (this.fall0LfFrames == null) {
                           this.fall0LfFrames = allocateImages(this.fall0LfFrames, 5);
                        }

                        if (this.fall0LfFrames[frame] == null) {
                           try {
                              String path = "/pb/cf0lf/img_char_fall_0_lf_" + frame + ".png";
                              this.fall0LfFrames[frame] = Image.createImage(path);
                           } catch (Exception e) {
                           }
                        }

                        image = this.fall0LfFrames[frame];
                     } else {
                        image = this.fall0LFrames[frame - 5];
                     }

                     Mirror = true;
                     break;
                  case 5:
                     if (frame < 5) {
                        if (this.fall0LbFrames == null) {
                           this.fall0LbFrames = allocateImages(this.fall0LbFrames, 5);
                        }

                        if (this.fall0LbFrames[frame] == null) {
                           try {
                              String path = "/pb/cf0lb/img_char_fall_0_lb_" + frame + ".png";
                              this.fall0LbFrames[frame] = Image.createImage(path);
                           } catch (Exception e) {
                           }
                        }

                        image = this.fall0LbFrames[frame];
                     } else {
                        image = this.fall0LFrames[frame - 5];
                     }

                     Mirror = true;
                     break;
                  case 6:
                     if (frame == 4) {
                        frame = 3;
                     }

                     if (this.fall1LfFrames == null) {
                        this.fall1LfFrames = allocateImages(this.fall1LfFrames, 4);
                     }

                     if (this.fall1LfFrames[frame] == null) {
                        try {
                           String path = "/pb/cf1lf/img_char_fall_1_lf_" + frame + ".png";
                           this.fall1LfFrames[frame] = Image.createImage(path);
                        } catch (Exception e) {
                        }
                     }

                     image = this.fall1LfFrames[frame];
                     Mirror = true;
                     break;
                  case 7:
                     if (this.fall1LbFrames == null) {
                        this.fall1LbFrames = allocateImages(this.fall1LbFrames, 5);
                     }

                     if (this.fall1LbFrames[frame] == null) {
                        try {
                           String path = "/pb/cf1lb/img_char_fall_1_lb_" + frame + ".png";
                           this.fall1LbFrames[frame] = Image.createImage(path);
                        } catch (Exception e) {
                        }
                     }

                     image = this.fall1LbFrames[frame];
                     Mirror = true;
               }
               break;
            case 6:
               // skill from 0 to 28 picks the frame set; the direction only decides mirroring.
               if (this.isFacingLeft()) {
                  switch (this.skill) {
                     case 0:
                        image = this.skill0Frames[frame];
                        break;
                     case 1:
                        image = this.skill1Frames[frame];
                        break;
                     case 2:
                        image = this.skill2Frames[frame];
                        break;
                     case 3:
                        image = this.skill3Frames[frame];
                        break;
                     case 4:
                        image = this.skill4Frames[frame];
                        break;
                     case 5:
                        image = this.skill5Frames[frame];
                        break;
                     case 6:
                        image = this.skill6Frames[frame];
                        break;
                     case 7:
                        image = this.skill7Frames[frame];
                        break;
                     case 8:
                        image = this.skill8Frames[frame];
                        break;
                     case 9:
                        image = this.skill9Frames[frame];
                        break;
                     case 10:
                        image = this.skill10Frames[frame];
                        break;
                     case 11:
                        image = this.skill11Frames[frame];
                        break;
                     case 12:
                        image = this.skill12Frames[frame];
                        break;
                     case 13:
                        image = this.skill13Frames[frame];
                        break;
                     case 14:
                        image = this.skill14Frames[frame];
                        break;
                     case 15:
                        image = this.skill15Frames[frame];
                        break;
                     case 16:
                        image = this.skill16Frames[frame];
                        break;
                     case 17:
                        image = this.skill17Frames[frame];
                        break;
                     case 18:
                        image = this.skill18Frames[frame];
                        break;
                     case 19:
                        image = this.skill19Frames[frame];
                        break;
                     case 20:
                        image = this.skill20Frames[frame];
                        break;
                     case 21:
                        image = this.skill21Frames[frame];
                        break;
                     case 22:
                        image = this.skill22Frames[frame];
                        break;
                     case 23:
                        image = this.skill23Frames[frame];
                        break;
                     case 24:
                        image = this.skill24Frames[frame];
                        break;
                     case 25:
                        image = this.skill25Frames[frame];
                        break;
                     case 26:
                        image = this.skill26Frames[frame];
                        break;
                     case 27:
                        image = this.skill27Frames[frame];
                        break;
                     case 28:
                        image = this.skill28Frames[frame];
                  }

                  Mirror = false;
               } else {
                  switch (this.skill) {
                     case 0:
                        image = this.skill0Frames[frame];
                        break;
                     case 1:
                        image = this.skill1Frames[frame];
                        break;
                     case 2:
                        image = this.skill2Frames[frame];
                        break;
                     case 3:
                        image = this.skill3Frames[frame];
                        break;
                     case 4:
                        image = this.skill4Frames[frame];
                        break;
                     case 5:
                        image = this.skill5Frames[frame];
                        break;
                     case 6:
                        image = this.skill6Frames[frame];
                        break;
                     case 7:
                        image = this.skill7Frames[frame];
                        break;
                     case 8:
                        image = this.skill8Frames[frame];
                        break;
                     case 9:
                        image = this.skill9Frames[frame];
                        break;
                     case 10:
                        image = this.skill10Frames[frame];
                        break;
                     case 11:
                        image = this.skill11Frames[frame];
                        break;
                     case 12:
                        image = this.skill12Frames[frame];
                        break;
                     case 13:
                        image = this.skill13Frames[frame];
                        break;
                     case 14:
                        image = this.skill14Frames[frame];
                        break;
                     case 15:
                        image = this.skill15Frames[frame];
                        break;
                     case 16:
                        image = this.skill16Frames[frame];
                        break;
                     case 17:
                        image = this.skill17Frames[frame];
                        break;
                     case 18:
                        image = this.skill18Frames[frame];
                        break;
                     case 19:
                        image = this.skill19Frames[frame];
                        break;
                     case 20:
                        image = this.skill20Frames[frame];
                        break;
                     case 21:
                        image = this.skill21Frames[frame];
                        break;
                     case 22:
                        image = this.skill22Frames[frame];
                        break;
                     case 23:
                        image = this.skill23Frames[frame];
                        break;
                     case 24:
                        image = this.skill24Frames[frame];
                        break;
                     case 25:
                        image = this.skill25Frames[frame];
                        break;
                     case 26:
                        image = this.skill26Frames[frame];
                        break;
                     case 27:
                        image = this.skill27Frames[frame];
                        break;
                     case 28:
                        image = this.skill28Frames[frame];
                  }

                  Mirror = true;
               }
               break;
            default:
               break;
         }

         if (image != null) {
            this.skaterFrameWidth = image.getWidth();
            this.skaterFrameHeight = image.getHeight();
         }

         return image;
      }
   }



   // Cycles an index through 0..max: directions 0 and 2 step back, 1 and 3 step forward.
   private static byte cycleIndex(byte index, byte max, byte direction)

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
     * Groups directions as cycleIndex() does: 0 and 2 give 0, and every other value gives 1.
     */
    private static int getDirectionGroup(int direction)

    {

        if(direction == 0 || direction == 2)

            return 0;

        else

            return 1;

    }//method end   

   
   /**
    * True only for language from 7 to 10.
    */
   private boolean k_2()

    {

        if(language == 7 || language == 8 || language == 9 || language == 10)

            return true;

        else

            return false;

    }//method end   
    
   
    /**
     * Moves the single selected flag among choiceSelection[0..2]. Keys '8' and -2 step 0→1→2→0; keys '2' and -1
     * step 0→2→1→0. firstChoiceSelected is true only while entry 0 is selected, and other keys change nothing.
     */
    private void moveChoiceSelection()

    {

        label0:

        {

            switch(keyCode)

            {

            case Canvas.KEY_NUM8:

            case KEY_DOWN:

                if(!choiceSelection[0])

                {

                    if(choiceSelection[1])

                    {

                        choiceSelection[0] = false;

                        choiceSelection[1] = false;

                        choiceSelection[2] = true;

                        firstChoiceSelected = false;

                    } else

                    {

                        choiceSelection[0] = true;

                        choiceSelection[1] = false;

                        choiceSelection[2] = false;

                        firstChoiceSelected = true;

                    }

                    break label0;

                }

                break;

            case Canvas.KEY_NUM2:

            case KEY_UP:

                if(choiceSelection[0])

                {

                    choiceSelection[0] = false;

                    choiceSelection[1] = false;

                    choiceSelection[2] = true;

                    firstChoiceSelected = false;

                    break label0;

                }

                if(choiceSelection[1])

                {

                    choiceSelection[0] = true;

                    choiceSelection[1] = false;

                    choiceSelection[2] = false;

                    firstChoiceSelected = true;

                    break label0;

                }

                break;

            default:

                break label0;

            }

            // A plain break lands here and selects entry 1, reached by '8' from entry 0 and by '2'
            // from entry 2.
            choiceSelection[0] = false;

            choiceSelection[1] = true;

            choiceSelection[2] = false;

            firstChoiceSelected = false;

        }

    }//method end   
    
    /**
     * Toggles firstChoiceSelected and mirrors it into choiceSelection[0] and choiceSelection[1]; choiceSelection[2] keeps its value.
     */
    private void toggleChoiceSelection()

    {

        if(firstChoiceSelected)

            firstChoiceSelected = false;

        else

            firstChoiceSelected = true;

        choiceSelection[0] = firstChoiceSelected;

        choiceSelection[1] = !firstChoiceSelected;

    }//method end   
    
   
    private void updateSoundOn()

    {

        if(soundSetting == 0)

            soundOn = false;

        else

            soundOn = true;

    }//method end   

   
    /**
     * Saves on every call, including gameMode values other than 0 and 1 and calls where taskTimePhase skips the
     * update.
     */
    private void recordRoundScore()

    {

        switch(gameMode)

        {

        case 0: // '\0'

            roundGrade = gradeScore(score);

            // highScore keeps the highest score seen, and newHighScore tells whether this score raised it.
            if(highScore < score)

            {

                highScore = score;

                newHighScore = true;

            } else

            {

                newHighScore = false;

            }

            rms.data[15] = highScore;

            break;



        case 1: // '\001'

            if(!taskTimePhase)

            {

                roundGrade = gradeScore(score);

                resultGrade = gradeScore(score);

                // When resultGrade is 0, championStreak is cleared and only playCount goes to data[10];
                // the other fields are not rewritten.
                if(resultGrade == 0)

                {

                    championStreak = 0;

                    playCount++;

                    rms.data[10] = playCount;

                    break;

                }

                // previousTotalScore and previousCoins keep totalScore and coins from before score is added.
                previousTotalScore = totalScore;

                previousCoins = coins;

                totalScore += score;

                coins += score;

                playCount++;

                rms.data[8] = winCount;

                rms.data[9] = championStreak;

                rms.data[10] = playCount;

                rms.data[11] = V;

                rms.data[12] = countTournamentsWon();

                rms.data[13] = matchesWon;

                rms.data[14] = totalScore;

                rms.data[16] = coins;

            }

            break;

        }

        rms.DataSave(true);

    }//method end   
    
   
    private void updateSkater() {

        ++skaterTickCount;
        
        switch (skaterState) {
            case 0:
                if (skaterAnimationDone) {
                    setSkaterState((byte)1);   
                } else {
                 setSkaterPosition(statePositions[skaterState][skaterFrame + (skaterAnimation * 2)][0], statePositions[skaterState][skaterFrame + (skaterAnimation * 2)][1]); 
                }   
                break;                                  
            case 1:
                if (skaterAnimationDone) {
                    if (pendingMove == 5) {
                        pendingMove = 0;
                        setSkaterState((byte)5);   
                    } else if (pendingMove == 3) {
                        pendingMove = 0;
                        setSkaterState((byte)3);
                    } else {   
                        setSkaterState((byte)2);   
                    }
                } else {
                    // This is speed == 0 && pendingMove != 4. setPendingMoveByDirection() then sets pendingMove to 0 or 1 from isFacingLeft().
                    if(!((speed!=0)||(pendingMove==4)))
                    {   
                        setPendingMoveByDirection();   
                    }
                    if (pendingMove == 4) {
                        if (isLongFall()) {
                            fallAtFrame(3);
                        } else {   
                            fallAtFrame(6);
                        }

                    } else {
                        setSkaterPosition(getSkatingX(), getSkatingY());
                    }
                }
                // speedDecayInterval must not be 0 here or the modulo throws ArithmeticException. The block runs
                // on every speedDecayInterval-th value of skaterTickCount.
                if (skaterTickCount % speedDecayInterval == 0) {
        
                    if (tutorialStep <= 0) {
                        changeSpeed(-2);
                    }
                    
                    penalizeIfStopped();
                }   
                break;                                          
            case 2:
                if (skaterAnimationDone) {
                    reverseDirection(2);
                    if (pendingMove == 4) {
                        fallVariant = pickFallVariant();
                        pendingMove = 0;   
                        setSkaterState((byte)4);
                    } else if (!(speed != 0)) {  
                        fallVariant = pickFallVariant();
                        setSkaterState((byte)4);
                    } else {
                        if(skaterTickCount%speedDecayInterval==0) {

                            changeSpeed(-2);

                            penalizeIfStopped();
                         }

                        setSkaterState((byte)1);
                           }

                    }
                   break;                                       
            case 3:
                if (skaterAnimationDone) {
                    reverseDirection(3);
                    loadLeftFrames();
                    setSkaterState((byte)1);
                    turnEnabled = true;
                }else {
                    setSkaterPosition(getState3PositionX(), getState3PositionY());
                }
                break;   
            case 4:
                if (skaterAnimationDone) {
                    if (!hasFallen()) {   
                        fallen = true;
                    }
                    setSkaterState((byte)0);
                    speed = 10;
                    resetCamera();
                    loadLeftFrames();
                } else {
                    byte[] posIndex = { 0, 0, 2, 2, 1, 1, 3, 3 };
                    short[][][] fallPositions = {
                        { { 544, 395 }, { 528, 438 }, { 508, 503 }, { 454, 518 }, { 436, 529 }, { 389, 567 }, { 328, 539 },
                            { 320, 581 }, { 276, 587 }, { 263, 605 } },
                        { { 92, 395 }, { 102, 438 }, { 118, 503 }, { 176, 518 }, { 171, 529 }, { 189, 567 }, { 190, 539 },
                            { 184, 581 }, { 215, 587 }, { 224, 605 } },
                        { { 232, 550 }, { 183, 546 }, { 129, 561 }, { 138, 576 }, { 170, 584 } },
                        { { 402, 550 }, { 446, 546 }, { 420, 561 }, { 360, 576 }, { 343, 584 } },
                    };
                    // posIndex folds fallVariant (0..7) onto four rows. Rows 2 and 3 hold only 5
                    // positions, so for fallVariant of 2, 3, 6 and 7, skaterFrame must stay below 5; for the others
                    // it must stay below 10.
                    setSkaterPosition(fallPositions[posIndex[fallVariant]][skaterFrame][0], fallPositions[posIndex[fallVariant]][skaterFrame][1]);
                }
                break;                                       
            case 5:
                if (skaterAnimationDone) {
                    setSkaterState((byte)7);
                } else {
                    setSkaterPosition(getState5PositionX(), getState5PositionY());
                }
                break;   
            case 6:
                if (skaterAnimationDone) {
                    reverseDirection(2);
                    setSkaterState((byte)1);
                } else {   
                    if (isJumpSkill()) {
                        
                        if (skaterFrame < 10) {
                            
                            if (isFacingLeft()) {
                                setSkaterPosition(skillStartPositions[skaterFrame + 10][0], skillStartPositions[skaterFrame + 10][1]);
                            } else {
                                setSkaterPosition(skillStartPositions[skaterFrame][0], skillStartPositions[skaterFrame][1]);

                               
                            }

                        } else {
                            if (isFacingLeft()) {
                                
                                // The first 10 frames come from skillStartPositions, or from skillStartPositions[10..19] when
                                // isFacingLeft() is true. Later frames index skillPositions[skill] from 0. With isFacingLeft()
                                // the index is shifted by skaterFrameCounts[skaterState][skaterAnimation] - 10:
                                // skaterFrame of 12 and skaterFrameCounts of 16 give 12 - 10 + 16 - 10 = 8.
                                setSkaterPosition(skillPositions[skill][skaterFrame - 10 + skaterFrameCounts[skaterState][skaterAnimation] - 10][0],
                                        skillPositions[skill][skaterFrame - 10 + skaterFrameCounts[skaterState][skaterAnimation] - 10][1]);
                        
                            } else {
                                setSkaterPosition(skillPositions[skill][skaterFrame - 10][0], skillPositions[skill][skaterFrame - 10][1]);

                            }
                        }

                    } else {
                        if (isFacingLeft()) {
                            setSkaterPosition(skillPositions[skill][skaterFrame + skaterFrameCounts[skaterState][skaterAnimation]][0], skillPositions[skill][skaterFrame
                                    + skaterFrameCounts[skaterState][skaterAnimation]][1]);
                        } else {
                            setSkaterPosition(skillPositions[skill][skaterFrame][0], skillPositions[skill][skaterFrame][1]);
                        }
                    }
        
                }
                break;                                   
            case 7:
                boolean speedTooLow = false;
                skillFromItem = false;
                if (skaterAnimationDone) {

                    SoundStop();
                    
                    if (inputResult == 2) {
                        skillSucceeded = true;
                    }else
                    {
                        // enteredKeys[0] of -1 gives inputResult 3 and, unless screen is 0x12, sets pendingMove to 4, which
                        // cases 1 and 2 test.
                        if (enteredKeys[0] == -1) { 

                            inputResult = 3;

                            if(screen!=0x12)
                            pendingMove = 4;
                        } else {
                            inputResult = 1;
                        }
                        skillSucceeded = false;
                        skill = 127;
                    }
                    if (!skillSucceeded) {
                        if (isSkillPractice()) {

                        } else {
                            if (ownedItems[0] == 3) {
                                skillSucceeded = true;
                                skill = (byte) randomInt(10);
                                skillFromItem = true;
                                skipSkillBonus = true;
                            }
                            if (ownedItems[2] == 0) {
                                skillSucceeded = true;
                                skill = 28;
                                skillFromItem = true;
                                applyGradedJudgement(7, inputTimeLeft);
                            }
                        }
                    } else {
                        // minimum level required for each move
                        byte[] minLevel = { 2, 2, 2, 2, 3, 3, 3, 3, 3, 2, 2, 3, 3, 3, 6, 6, 5, 6, 6, 5, 8, 8, 8, 9, 9, 9, 10, 10 };
                        // Only skill from 0 to 27 can be looked up here. If speed is below the entry,
                        // the round falls into the speedTooLow branch.
                        if (speed < minLevel[skill]){ 
                            skillSucceeded = false;
                            speedTooLow = true;
                        }
                    }
                    if (skillSucceeded) {
                        if (isSkillPractice()) {
                        } else {
                            if (ownedItems[0] == 2) {
                                skill = (byte) randomInt(10);
                                skillFromItem = true;
                            }
                        }
                        // skill of 28 (0x1C) means no move, so repeat counting, applyGradedJudgement(7, inputTimeLeft)
                        // and scoring are all skipped.
                        if (skill == 0x1C) {
                        } else {
                        if (!hasTargetSkill()) {
                            if (skill == lastSkill) {
                                skillRepeatCount++;
                            } else {   
                                lastSkill = skill;
                            }
                        }

                        applyGradedJudgement(7, inputTimeLeft);
                        // skipSkillBonus is set only when ownedItems[0] was 3. That move still goes to addScore()
                        // below but adds nothing to skillPointsTotal, and the flag is cleared here.
                        if (skipSkillBonus) {
                            skipSkillBonus = false;
                        } else {   
                            // skillRepeatCount counts how often skill came up again right after itself, and the
                            // division is integer: with skillPoints[skill] of 9 and skillRepeatCount at 1, a repeated
                            // move scores 9, then 4, then 3. A different move in between leaves
                            // skillRepeatCount unchanged; only the no-move branch below resets it to 1.
                            skillPointsTotal += skillPoints[skill] / skillRepeatCount;
                        }

                        addScore(skillPoints[skill] / skillRepeatCount);
                        }
                    } else {

                        if (speedTooLow) {
                            applyJudgement(6);
                        } else {
                            applyJudgement(4);
                        }
                        skill = 0x1C;
                        skillRepeatCount = 1;
                    }
                    setSkaterState((byte)8);
                    consumePadSet();
                } else {
                    // inputTick counts calls. Every tenth call, s rises and inputSecondsLeft drops by one, stopping at 0.
                    // inputLastSecondFrames becomes 10 only on the step where inputSecondsLeft goes from 1 to 0.
                    inputTick++;
                    boolean secondElapsed = false;
                    if (inputTick >= 10) {
                        s++;
                        inputTick = 0;
                        secondElapsed = true;   
                    }
                    if (secondElapsed) {
                        inputSecondsLeft--;
                        if (inputSecondsLeft < 0) {
                            inputSecondsLeft = 0;
                        } else if (inputSecondsLeft == 0) {
                            inputLastSecondFrames = 10;
                        }
                    }
                }
                break;                                   
            case 8:
                if (skaterAnimationDone) {   
                    setSkaterState((byte)6);
                }
                break;   
        }   


   }//method end      
    
    
    private void setPendingMove(byte move)

    {

        pendingMove = move;

    }//method end   

   
    private void updateCamera()

    {

        int sumX = 0;

        int sumY = 0;

        // skaterDeltaX and skaterDeltaY are how far skaterX and skaterY sit from lastPosition[0] and
        // lastPosition[1]. Most branches below add them to cameraX and cameraY.
        skaterDeltaX = skaterX - lastPosition[0];

        skaterDeltaY = skaterY - lastPosition[1];

        if(skaterState == 1)

        {

            int dir;

            if(isFacingLeft())

                dir = -1;

            else

                dir = 1;

            switch(skaterFrame)

            {

            case 0: // '\0'

                skaterFrameDeltas[skaterFrame][0] = skaterDeltaX;

                skaterFrameDeltas[skaterFrame][1] = skaterDeltaY;

                break;



            case 1: // '\001'

                skaterFrameDeltas[skaterFrame][0] = skaterDeltaX;

                skaterFrameDeltas[skaterFrame][1] = skaterDeltaY;

                break;



            // Frames 0 and 1 only store their skaterDeltaX and skaterDeltaY in skaterFrameDeltas. Frame 2 adds
            // both stored pairs to cameraX and cameraY at once, and its own pair is stored but not added.
            case 2: // '\002'

                skaterFrameDeltas[skaterFrame][0] = skaterDeltaX;

                sumX = skaterFrameDeltas[0][0];

                sumX += skaterFrameDeltas[1][0];

                cameraX += sumX;

                skaterFrameDeltas[skaterFrame][1] = skaterDeltaY;

                sumY = skaterFrameDeltas[0][1];

                sumY += skaterFrameDeltas[1][1];

                cameraY += sumY;

                break;



            case 3: // '\003'

                // With screenWidth of 240 and skaterX of 300, cameraX is 300 - 120 + 26 = 206. It becomes 186 when
                // isFacingLeft() is false (dir 1).
                cameraX = skaterX - screenWidth / 2 + 26;

                cameraX += dir * -20;

                cameraY = skaterY - screenHeight / 2 + 52;

                cameraY -= 60;

                break;



            case 4: // '\004'

                cameraX = skaterX - screenWidth / 2 + 26;

                cameraY = skaterY - screenHeight / 2 + 52;

                break;



            case 5: // '\005'

                cameraX += skaterDeltaX;

                cameraY += skaterDeltaY;

                break;



            case 6: // '\006'

                cameraX += skaterDeltaX;

                cameraY += skaterDeltaY;

                break;



            case 7: // '\007'

                cameraX += skaterDeltaX;

                cameraY = skaterY - screenHeight / 2 + 52;

                if(isFacingLeft())

                    cameraY -= 15;

                break;



            case 8: // '\b'

                cameraX += skaterDeltaX;

                cameraY = skaterY - screenHeight / 2 + 52;

                // cameraY gets the extra 10 only when isFacingLeft() is false.
                if(isFacingLeft())

                    cameraY += 0;

                else

                    cameraY += 10;

                break;



            default:

                cameraX += skaterDeltaX;

                cameraY += skaterDeltaY;

                break;

            }

        } else

        if(skaterState == 5)

        {

            switch(skaterFrame)

            {

            case 0: // '\0'

                // For skaterState of 5 only cameraY follows skaterY, offset by 20, 10 and 0 on frames 0 to 2.
                // cameraX is never moved here, and later frames leave both unchanged.
                cameraY = skaterY - screenHeight / 2 + 33;

                cameraY += 20;

                break;



            case 1: // '\001'

                cameraY = skaterY - screenHeight / 2 + 33;

                cameraY += 10;

                break;



            case 2: // '\002'

                cameraY = skaterY - screenHeight / 2 + 33;

                break;



            default:

                break;

            }

        } else

        if(skaterState == 6)

        {

            // Frame 0 gets an extra 50 on top of skaterDeltaY. cameraX is not moved for skaterState of 6.
            if(skaterFrame == 0)

                cameraY += skaterDeltaY + 50;

            else

                cameraY += skaterDeltaY;

        } else

        {

            cameraX += skaterDeltaX;

            cameraY += skaterDeltaY;

        }

        // Whichever branch set cameraY, it is held between -200 and getMaxScrollY().
        if(cameraY <= -200)

            cameraY = -200;

        else

        if(cameraY >= getMaxScrollY())

            cameraY = getMaxScrollY();           

    }//method end   
    
    private void updateScreenPositions()

    {
        // skaterScreenX/Y give skaterX/Y relative to cameraX/Y: skaterX of 300 and cameraX of 206 give skaterScreenX of 94.
        sceneOffsetX = 0 - cameraX;   
        sceneOffsetY = 0 - cameraY;
        skaterScreenX = skaterX - cameraX; 
        skaterScreenY = skaterY - cameraY;   
    }//method end   

   
    private void drawPlayScene()

    {

        g.setClip(0, 0, screenWidth, screenHeight);

        drawSceneBackground();

        drawSkater();

        drawScoreBar();

        // drawJumpPrompt() is skipped while tutorialStep is 2.
        if(tutorialStep != 2)



            drawJumpPrompt();

        drawJudgement();

    }//method end   

   
    private void setPendingMoveByDirection()

    {

        if(isFacingLeft())

            startFall(0);

        else

            startFall(1);

    }//method end   

   
    private void updateJudgementTimer()

    {

        // judgementTimer stops at -1: it is decremented only while not negative, and never while isSkillActive() is true.
        if(!isSkillActive() && judgementTimer >= 0)

            judgementTimer--;

    }//method end   

   
    private void runRoundFrame()

    {

        switch(roundState)

        {

        case 0: // '\0'

            updateScreenPositions();

            g.setClip(0, 0, screenWidth, screenHeight);

            drawSceneBackground();

            drawSkater();

            drawScoreBar();

            // drawHud() is skipped only when tutorialStep is 2 and tuto2 is 0.
            if(tutorialStep != 2 || tuto2!=0)

                drawHud();

            setRoundState((byte)1);

            setSkaterState((byte)0);

            break;



        case 1: // '\001'

            // advance to the next animation frame unless frozen
            if(!skaterFrozen)

            {

                skaterFrame++;

                // skaterFrame wraps to 0 after skaterFrameCounts[skaterState][skaterAnimation] frames. skaterAnimationDone
                // marks the wrap, so updateSkater() below sees it in the same tick.
                if(skaterFrame >= skaterFrameCounts[skaterState][skaterAnimation])

                {

                    skaterFrame = 0;

                    skaterAnimationDone = true;

                }

                setPreviousPosition(skaterX, skaterY);

            }

            // updateSkater() runs even while skaterFrozen holds skaterFrame still. updateCamera() must come before
            // updateScreenPositions() because updateScreenPositions() reads the cameraX and cameraY that updateCamera() updates.
            updateSkater();

            updateCamera();

            updateScreenPositions();

            updateJudgementTimer();

            drawPlayScene();

            drawHud();

            break;



        case 2: // '\002'

            updateScreenPositions();

            updateJudgementTimer();

            g.setClip(0, 0, screenWidth, screenHeight);

            drawSceneBackground();

            drawSkater();

            drawScoreBar();

            drawJudgement();

            drawHud();



            // timeOutFilmStep rises by one per call and stays at 5.
            if(timeOutFilmStep<5)

                timeOutFilmStep++;



            drawTimeOutPillars(timeOutFilmStep);



            drawImageAnchored(timeOutImages[0], screenWidth / 2, screenHeight / 2, Graphics.HCENTER | Graphics.VCENTER);

            break;

        }

    }//method end



  // Draws a round by its roundState and moves it on: ready, play, time out, then the results.
  private void drawRound() {
    switch (roundState) {
      case 0:
        // "ready" for one tick of the 1 s clock, the second image for the next, then play
        if (isTickAtLeast(3)) {
          runRoundFrame();
          break;
        }
        updateScreenPositions();
        g.setClip(0, 0, screenWidth, screenHeight);
        drawSceneBackground();
        drawSkater();
        drawScoreBar();
        drawHud();
        drawImageAnchored(readyImages[tickCount > 1 ? 1 : 0], screenWidth / 2, screenHeight / 2, Graphics.HCENTER | Graphics.VCENTER);
        break;
      case 1:
        runRoundFrame();
        // skill practice has no time limit
        if (gameMode != 2 && isTickAtLeast(90)) {
          setRoundState((byte) 2);
        }
        break;
      case 2:
        runRoundFrame();
        // the film has run and is held a moment: the phase's rows close, its score is kept once
        if (timeOutFilmStep == 5 && isTickAtLeast(93)) {
          queueScoreRows();
          recordRoundScore();
          resultsFrameCount = 0;
          setRoundState((byte) 6);
        }
        break;
      case 4:
        drawBackground();
        drawImageTopLeft(itemTitleImages[0], 2, 0);
        for (int i = 0; i < ownedItems.length; i++) {
          if (ownedItems[i] != -1) {
            drawItemIcon((i == 0 ? helmetImages : i == 1 ? boardImages : padSetImages)[ownedItems[i]], 0, 70 + i * 60);
            drawImageTopLeft(itemNameImages[ownedItems[i] + 4 * i], 60, 70 + i * 60);
            drawImageTopLeft(itemDescriptionImages[ownedItems[i] + 4 * i], 60, 90 + i * 60);
          }
        }
        drawNextPage();
        break;
      case 5:
        drawBackground();
        drawImageAnchored(taskTimePhase ? taskTimeImage : freeTimeImage, screenWidth / 2, 120, Graphics.TOP | Graphics.HCENTER);
        drawNextPage();
        break;
      case 6:
      case 7:
        drawBackground();
        drawImageTopLeft(upResultImage, 2, 0);
        drawListGrid();
        loadSkillTexts();
        g.setFont(smallBoldFont);
        g.setColor(0xf8f8ff);
        if (roundState == 7) {
          // the task list
          for (int k = 0; k < 7 && visibleTasks[k] != -1; k++) {
            g.drawString(localizedSkillNames[skillManualIndex[visibleTasks[k]]], 38, 82 + 25 * k, Graphics.TOP | Graphics.LEFT);
          }
          drawNextPage();
          break;
        }
        for (int k = 0; k < 7 && visibleResultRows[k][0] != -1; k++) {
          int type = visibleResultRows[k][0];
          int value = visibleResultRows[k][1];
          int y = 82 + 25 * k;
          if (type == 95) {
            drawImageTopLeft(freeTimeImage, 38, y);
          } else if (type == 99 || type == 90) {
            // the phase's score, then the sum of the scores (a quick start's sum is its own score)
            drawImageTopLeft(type == 90 ? sumScoreImage : taskTimePhase ? taskScoreImage : lastScoreImage, 38, y);
            drawNumber(resultScoreDigitImages, type == 90 && gameMode != 0 ? totalScore : score, 150, y, 5, 4);
          } else {
            drawImageTopLeft(resultRowImages[type], 38, y);
            if ((type == 4 || type == 7) && visibleResultRows[k][2] >= 0) {
              g.drawString(localizedSkillNames[skillManualIndex[visibleResultRows[k][2]]], 60, y, Graphics.TOP | Graphics.LEFT);
            }
            drawImageTopLeft(signImages[value < 0 ? 1 : 0], 150, y);
            drawNumber(value < 0 ? negativeDigitImages : positiveDigitImages, Math.abs(value), 165, y, countDigits(Math.abs(value)), 4);
          }
        }
        // the keys wake on the second frame
        if (resultsFrameCount >= 2) {
          drawNextPage();
        }
        resultsFrameCount++;
        break;
    }
  }

  private void drawListGrid() {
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

  private void applySoundSetting(boolean on) {
    updateSoundOn();
    if (!soundOn) {
      SoundStop();
    }
  }

  private void applyPenalty(int amount) {
    judgementCounts[3] += amount;
    // With judgementPoints[3] = 5 and amount = 2, both addScore() and scoreChange get -10.
    addScore(-(judgementPoints[3] * amount));
    scoreChange = -(judgementPoints[3] * amount);
  }

  private void equipBoughtItem() {
    // The byte cast wraps values outside -128..127, so 200 is stored as -56.
    ownedItems[shopCategoryIndex] = (byte) shopItemIndex;
    findPadSet();
    shopMessage = 3;
    rms.data[16] = coins;
    saveItems();
  }

  private void startRoundTimer() {
    if (gameMode != 2) {
      startTimer(0, 778);
    }
  }

  private void addInputDigit(int value) {
    // Once inputDigitIndex reaches the last index it stays there, so later values overwrite the final slot.
    enteredKeys[inputDigitIndex] = value;
    if (inputDigitIndex < enteredKeys.length - 1) {
      inputDigitIndex++;
    }
  }

  /**
   * Cells are laid out in rows of 7, where 0 and 1 move by a row and 2 and 3 step through
   * 0..unlockedSkillCount-1 with wraparound.
   */
  private void moveSkillCursor(int dir) {
    switch (dir) {
      case 0:
        if (skillGridCursor < 7) {
          skillGridCursor += 21;
          // This walks up from the fourth row to the lowest nonzero cell in the same column, so at
          // least one row of that column must be nonzero in unlockedSkills or skillGridCursor goes negative.
          while (unlockedSkills[skillGridCursor] == 0) {
            skillGridCursor -= 7;
          }
        } else {
          skillGridCursor -= 7;
        }
        break;
      case 1:
        // A missing or empty cell below wraps back to the top row of the column.
        if (skillGridCursor + 7 >= unlockedSkills.length || unlockedSkills[skillGridCursor + 7] == 0) {
          skillGridCursor %= 7;
        } else {
          skillGridCursor += 7;
        }
        break;
      case 2:
        if (skillGridCursor == 0) {
          skillGridCursor = unlockedSkillCount - 1;
        } else {
          skillGridCursor--;
        }
        break;
      case 3:
        if (skillGridCursor == unlockedSkillCount - 1) {
          skillGridCursor = 0;
        } else {
          skillGridCursor++;
        }
        break;
    }
  }

  private void handleJumpKey(byte direction) {
    if (pendingMove == 0 && speed != 0 && (isSkillForDirection(skaterDirection, targetSkill) || gameMode != 2)) {
      switch (skaterState) {
        case 1:
          checkTiming();
          if (!timingHit) {
            if (ownedItems[2] == 1) {
              consumePadSet();
              applyJudgement(15);
            } else {
              setPendingMoveByDirection();
              applyJudgement(9);
            }
          } else {
            setPendingMove((byte) 5);
            startSkillInput();
            if (skill < 28) {
              wrongDirection = false;
              updateDirectionMismatch(direction, skaterDirection);
              if (!wrongDirection) {
                if (hasTargetSkill()) {
                  if (!isSkillForDirection(direction, targetSkill)) {
                    wrongDirection = true;
                  } else {
                    wrongDirection = false;
                  }
                } else {
                  collectCandidateSkills((int) direction);
                }
              } else {
                collectCandidateSkills((int) skaterDirection);
              }
            }
            if (!wrongDirection) {
              applyGradedJudgement(1, timingFrame);
            } else if (ownedItems[2] == 1) {
              consumePadSet();
              applyJudgement(15);
            } else {
              applyJudgement(14);
            }
          }
          break;
        case 2:
          if (ownedItems[2] == 1) {
            consumePadSet();
            applyJudgement(15);
          } else {
            applyJudgement(9);
            pendingMove = 4;
          }
          break;
      }
    }
  }

  private void handleTurnKey(byte side) {
    if (pendingMove == 0 && speed != 0) {
      switch (skaterState) {
        case 1:
          checkTiming();
          if (!timingHit) {
            if (ownedItems[2] == 1) {
              consumePadSet();
              applyJudgement(15);
            } else {
              setPendingMoveByDirection();
              applyJudgement(8);
            }
          } else {
            turnEnabled = false;
            setPendingMove((byte) 3);
            updateDirectionMismatch(side, isFacingLeft() ? (byte) 0 : (byte) 1);
            if (!wrongDirection) {
              applyJudgement(5);
            } else if (ownedItems[2] == 1) {
              consumePadSet();
              applyJudgement(15);
            } else {
              applyJudgement(13);
            }
          }
          break;
        case 2:
          if (ownedItems[2] == 1) {
            consumePadSet();
            applyJudgement(15);
          } else {
            applyJudgement(8);
            pendingMove = 4;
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
        keyCode = KEY_OK;
      } else if (x > 47 && x <= 70) {
        keyCode = KEY_LEFT;
      } else if (x > 85 && x <= 108) {
        keyCode = KEY_UP;
      } else if (x > 130 && x <= 150) {
        keyCode = KEY_DOWN;
      } else if (x > 170 && x <= 190) {
        keyCode = KEY_RIGHT;
      } else if (x >= 210) {
        keyCode = KEY_SOFTR;
      }
    }
    // && binds tighter than ||, so this means roundState == 1 and screen is either 5 or 18.
    if (roundState == 1 && screen == 5 || roundState == 1 && screen == 18) {

      // On-screen 3x3 number pad
      int leftX = SCREEN_WIDTH - touchKeyImages[0].getWidth() - 1;
      // Subtraction binds tighter than the shift, so this is (320 - height) / 4 + 35; a 160-pixel
      // image gives 40 + 35 = 75.
      int topY = ((SCREEN_HEIGHT - touchKeyImages[0].getHeight() >> 2) + 25) + 10;
      if (MOUSE_X >= leftX - 3 && MOUSE_X < SCREEN_WIDTH && MOUSE_Y >= topY && MOUSE_Y < SCREEN_HEIGHT) {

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

    if (roundState == 1) {
      System.out.println("111111111110000000 ");
      if (keyCode == KEY_SOFTR) {
        changeScreen((byte) 2);
        if (!roundPaused) {
          playMusic("/6.mid", Integer.MAX_VALUE);
        }
      }
    }
    // This reads as screen == 5, or screen == 18 with tutorialStep nonzero; roundState is not checked here.
    if (screen == 5 || screen == 18 && tutorialStep != 0) {
      System.out.println("111111111111133333333 ");
      if (keyCode == KEY_SOFTR) {
        if (roundState == 5) {
          score = 0;
        }
        changeScreen((byte) 2);
        if (!roundPaused) {
          playMusic("/6.mid", Integer.MAX_VALUE);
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
      if (key == KEY_OK) {
        hidenoty = false;
      } else {
        return;
      }
    }
    keyCode = (short) key;
    if (screen == 5 || screen == 18 && tutorialStep != 0) {
      if (keyCode == KEY_SOFTR) {
        changeScreen((byte) 2);
        if (!roundPaused) {
          playMusic("/6.mid", Integer.MAX_VALUE);
        }
      }
    }
  }



    // Handles the current key press according to the active screen state (screen).
    public void keyProc() {
        // While aD_2 is 0 or more, every key is dropped and handlingKey is left as it is.
        if (aD_2 >= 0) {
            return;
        }
        // handlingKey is true only for the length of this call. Every case ends in a break and reaches the
        // reset at the end of the method.
        handlingKey = true;
        switch (screen) {
            case -3:
                // language selection
                if (keyCode == KEY_OK || keyCode == KEY_SOFT1 || keyCode == Canvas.KEY_NUM5) {
                    if (langSelect == 119) {
                        language = 0;
                    } else if (langSelect == 149) {
                        language = 1;
                    } else {
                        language = 2;
                    }
                    initItemPrices();
                    changeScreen((byte) -2);
                } else if (keyCode == KEY_DOWN || keyCode == Canvas.KEY_NUM8) {
                    // The cursor moves in steps of 30 and wraps, so down from 179 returns to 119
                    // and up from 119 goes to 179.
                    if (langSelect >= 179) {
                        langSelect = 119;
                    } else {
                        langSelect += 30;
                    }
                } else if (keyCode == KEY_UP || keyCode == Canvas.KEY_NUM2) {
                    if (langSelect <= 119) {
                        langSelect = 179;
                    } else {
                        langSelect -= 30;
                    }
                }
                System.out.println("langSelect== " + langSelect);
                break;
            case -2:
                // Keys are ignored here until logoPhase reaches 4.
                if (logoPhase == 4) {
                    // Both -5/-6 and -7 load the same five tables and move to screen 0; they
                    // differ only in soundOn and soundSetting, which the settings screen
                    // toggles. soundOn is read later when leaving screen 4 and in settings
                    // before 6.mid is started. Each table loads only while still null, so coming
                    // back here does not load it twice.
                    if (keyCode == KEY_OK || keyCode == KEY_SOFT1) {
                        soundOn = true;
                        soundSetting = 1;
                        if (statePositions == null) {
                            statePositions = loadPairTable("t", statePositions, 6);
                        }
                        if (skillPositions == null) {
                            skillPositions = loadPairTable("s", skillPositions, 29);
                        }
                        if (skillPartOffsets == null) {
                            skillPartOffsets = loadPairTable("a", skillPartOffsets, 29);
                        }
                        if (skillFrameWidths == null) {
                            skillFrameWidths = loadByteTable("i", skillFrameWidths, 29);
                        }
                        if (skillPartFrameIndices == null) {
                            skillPartFrameIndices = loadByteTable("d", skillPartFrameIndices, 29);
                        }
                        changeScreen((byte) 0);
                        // logoPhase and logoCounter return to 0 as screen 0 is entered.
                        logoPhase = 0;
                        logoCounter = 0;
                    } else if (keyCode == KEY_SOFTR) {
                        if (statePositions == null) {
                            statePositions = loadPairTable("t", statePositions, 6);
                        }
                        if (skillPositions == null) {
                            skillPositions = loadPairTable("s", skillPositions, 29);
                        }
                        if (skillPartOffsets == null) {
                            skillPartOffsets = loadPairTable("a", skillPartOffsets, 29);
                        }
                        if (skillFrameWidths == null) {
                            skillFrameWidths = loadByteTable("i", skillFrameWidths, 29);
                        }
                        if (skillPartFrameIndices == null) {
                            skillPartFrameIndices = loadByteTable("d", skillPartFrameIndices, 29);
                        }
                        soundOn = false;
                        soundSetting = 0;
                        changeScreen((byte) 0);
                        logoPhase = 0;
                        logoCounter = 0;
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
                changeScreen((byte) 2);
                break;
            case 1:
                // Any key goes to the main menu.
                changeScreen((byte) 2);
                break;
            case 2:
                // main menu, with the quit dialog
                switch (keyCode) {
                    case -16:
                        // -16 toggles the quit dialog. Opening it loads four images into quitDialogImages
                        // slots 1 to 4, leaves slot 0 null and sets quitYesSelected false; closing it drops quitDialogImages.
                        if (!quitDialogOpen) {
                            quitDialogOpen = true;
                            quitYesSelected = false;
                            quitDialogImages = new Image[5];
                            quitDialogImages[0] = null;
                            quitDialogImages[1] = loadImage("/" + LANG_RES[language] + "quit.png");
                            quitDialogImages[2] = loadImage("/" + LANG_RES[language] + "img_yes_no_str_1.png");
                            quitDialogImages[3] = loadImage("/" + LANG_RES[language] + "img_yes_no_str_0.png");
                            quitDialogImages[4] = loadImage("/img_cursor_0.png");
                            break;
                        }
                        quitDialogOpen = false;
                        quitDialogImages = null;
                        break;
                    case KEY_OK:
                    case Canvas.KEY_NUM5:
                        if (!quitDialogOpen) {
                            // With the dialog closed, fire opens the entry under mainMenuIndex. Entry 0 goes
                            // to screen 3, and entries 1 and 2 go to screen 4 with gameMode at 0 and 2.
                            // Entry 3 goes to screen 19, 4 to screen 9, 5 to screen 12, 6 to
                            // screen 14 and 7 to screen 15, while 8 opens the quit dialog.
                            switch (mainMenuIndex) {
                                case 0:
                                    changeScreen((byte) 3);
                                    break;
                                case 1:
                                    gameMode = 0;
                                    changeScreen((byte) 4);
                                    break;
                                case 2:
                                    gameMode = 2;
                                    changeScreen((byte) 4);
                                    break;
                                case 3:
                                    changeScreen((byte) 19);
                                    break;
                                case 4:
                                    changeScreen((byte) 9);
                                    break;
                                case 5:
                                    changeScreen((byte) 12);
                                    break;
                                case 6:
                                    changeScreen((byte) 14);
                                    break;
                                case 7:
                                    changeScreen((byte) 15);
                                    break;
                                case 8:
                                    if (!quitDialogOpen) {
                                        quitDialogOpen = true;
                                        quitYesSelected = false;
                                        quitDialogImages = new Image[5];
                                        quitDialogImages[0] = null;
                                        quitDialogImages[1] = loadImage("/" + LANG_RES[language] + "quit.png");
                                        quitDialogImages[2] = loadImage("/" + LANG_RES[language] + "img_yes_no_str_1.png");
                                        quitDialogImages[3] = loadImage("/" + LANG_RES[language] + "img_yes_no_str_0.png");
                                        quitDialogImages[4] = loadImage("/img_cursor_0.png");
                                        break;
                                    }
                                    if (quitYesSelected) {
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
                                    quitDialogOpen = false;
                                    quitDialogImages = null;
                                    break;
                                default:
                                    break;
                            }
                            break;
                        }
                        // With the dialog open, fire quits only when quitYesSelected is true; otherwise it
                        // closes the dialog.
                        if (quitYesSelected) {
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
                        quitDialogOpen = false;
                        quitDialogImages = null;
                        break;
                    case KEY_RIGHT:
                    case KEY_LEFT:
                    case Canvas.KEY_NUM4:
                    case Canvas.KEY_NUM6:
                        // Left and right only flip quitYesSelected, and only while the dialog is shown.
                        if (quitDialogOpen) {
                            if (!quitYesSelected) {
                                quitYesSelected = true;
                            } else {
                                quitYesSelected = false;
                            }
                        }
                        break;
                    case KEY_DOWN:
                    case Canvas.KEY_NUM8:
                        if (!quitDialogOpen) {
                            // mainMenuSelection flags the highlighted entry. Clearing the old slot before moving
                            // leaves exactly one flag set.
                            mainMenuSelection[mainMenuIndex] = false;
                            mainMenuIndex++;
                            // With gmgEnabled "false", entry 3 is skipped both ways: 2 goes down
                            // to 4 and 4 goes up to 2. The skip is tested before the wrap, so up
                            // from 0 becomes -1 and wraps to 8, never landing on 3. gmgEnabled
                            // must be set before this runs, because equals is called on it.
                            if (gmgEnabled.equals("false") && mainMenuIndex == 3) {
                                mainMenuIndex++;
                            }
                            if (mainMenuIndex > 8) {
                                mainMenuIndex = 0;
                            }
                            mainMenuSelection[mainMenuIndex] = true;
                        }
                        break;
                    case KEY_UP:
                    case Canvas.KEY_NUM2:
                        if (!quitDialogOpen) {
                            mainMenuSelection[mainMenuIndex] = false;
                            mainMenuIndex--;
                            if (gmgEnabled.equals("false") && mainMenuIndex == 3) {
                                mainMenuIndex--;
                            }
                            if (mainMenuIndex < 0) {
                                mainMenuIndex = 8;
                            }
                            mainMenuSelection[mainMenuIndex] = true;
                        }
                        break;
                    default:
                        break;
                }
                break;
            case 3:
                switch (keyCode) {
                    case -16:
                    case KEY_SOFTR:
                        changeScreen((byte) 2);
                        break;
                    case KEY_OK:
                        // tournamentMenuIndex picks one of three entries. tournamentPromptOpen marks an open
                        // confirmation whose choices are choiceSelection[0] and choiceSelection[1].
                        switch (tournamentMenuIndex) {
                            case 0:
                                if (!tournamentPromptOpen) {
                                    // With savedGameExists set, entry 0 continues at once in mode 1, resuming through
                                    // setTournamentScreen(4) when championStreak is above 0 and through setTournamentScreen(2)
                                    // otherwise. Without savedGameExists it opens the confirmation first.
                                    if (savedGameExists) {
                                        if (championStreak > 0) {
                                            gameMode = 1;
                                            changeScreen((byte) 4);
                                            setTournamentScreen((byte) 4);
                                            break;
                                        }
                                        gameMode = 1;
                                        changeScreen((byte) 4);
                                        setTournamentScreen((byte) 2);
                                        break;
                                    }
                                    tournamentPromptOpen = true;
                                    break;
                                }
                                // Confirming starts over. data[9], [12], [13], [14] and [16], which hold championStreak,
                                // countTournamentsWon(), matchesWon, totalScore and coins from the results screen, become 0.
                                // data[4] to data[7] become -1 and data[3] becomes 1, and then loadProgress() and
                                // saveData() run. choiceSelection[1] only closes the confirmation; any other
                                // choice returns to the menu.
                                if (choiceSelection[0]) {
                                    startTutorial();
                                    gameMode = 1;
                                    changeScreen((byte) 18);
                                    rms.data[4] = -1;
                                    rms.data[5] = -1;
                                    rms.data[6] = -1;
                                    rms.data[7] = -1;
                                    rms.data[9] = 0;
                                    rms.data[12] = 0;
                                    rms.data[13] = 0;
                                    rms.data[14] = 0;
                                    rms.data[16] = 0;
                                    rms.data[3] = 1;
                                    loadProgress();
                                    saveData();
                                    break;
                                }
                                if (choiceSelection[1]) {
                                    tournamentPromptOpen = false;
                                    break;
                                }
                                changeScreen((byte) 2);
                                break;
                            case 1:
                                if (!tournamentPromptOpen) {
                                    // Entry 1 asks for confirmation only when savedGameExists is set;
                                    // otherwise it starts over at once.
                                    if (savedGameExists) {
                                        tournamentPromptOpen = true;
                                        break;
                                    }
                                    startTutorial();
                                    gameMode = 1;
                                    changeScreen((byte) 18);
                                    rms.data[4] = -1;
                                    rms.data[5] = -1;
                                    rms.data[6] = -1;
                                    rms.data[7] = -1;
                                    rms.data[9] = 0;
                                    rms.data[12] = 0;
                                    rms.data[13] = 0;
                                    rms.data[14] = 0;
                                    rms.data[16] = 0;
                                    rms.data[3] = 1;
                                    loadProgress();
                                    saveData();
                                    break;
                                }
                                if (choiceSelection[0]) {
                                    startTutorial();
                                    gameMode = 1;
                                    changeScreen((byte) 18);
                                    rms.data[4] = -1;
                                    rms.data[5] = -1;
                                    rms.data[6] = -1;
                                    rms.data[7] = -1;
                                    rms.data[9] = 0;
                                    rms.data[12] = 0;
                                    rms.data[13] = 0;
                                    rms.data[14] = 0;
                                    rms.data[16] = 0;
                                    rms.data[3] = 1;
                                    loadProgress();
                                    saveData();
                                    break;
                                }
                                if (choiceSelection[1]) {
                                    tournamentPromptOpen = false;
                                    break;
                                }
                                changeScreen((byte) 2);
                                break;
                            case 2:
                                changeScreen((byte) 2);
                                break;
                            default:
                                break;
                        }
                        break;
                    case KEY_DOWN:
                    case Canvas.KEY_NUM8:
                        // While the confirmation is open, up and down call moveChoiceSelection()
                        // instead of moving tournamentMenuIndex.
                        if (!tournamentPromptOpen) {
                            tournamentMenuSelection[tournamentMenuIndex] = false;
                            tournamentMenuIndex++;
                            if (tournamentMenuIndex > 2) {
                                tournamentMenuIndex = 0;
                            }
                            tournamentMenuSelection[tournamentMenuIndex] = true;
                        } else {
                            moveChoiceSelection();
                        }
                        break;
                    case KEY_UP:
                    case Canvas.KEY_NUM2:
                        if (!tournamentPromptOpen) {
                            tournamentMenuSelection[tournamentMenuIndex] = false;
                            tournamentMenuIndex--;
                            if (tournamentMenuIndex < 0) {
                                tournamentMenuIndex = 2;
                            }
                            tournamentMenuSelection[tournamentMenuIndex] = true;
                        } else {
                            moveChoiceSelection();
                        }
                        break;
                    default:
                        break;
                }
                break;
            case 4:
                switch (keyCode) {
                    case -16:
                    case KEY_SOFTR:
                        System.out.println("11111111222222");
                        // Back leaves modes 0 and 2 for the main menu. Mode 1 allows it only when
                        // tournamentScreen is 5, and then restarts 6.mid with Integer.MAX_VALUE as the
                        // count when soundOn is set. On other mode 1 sub-screens, back does nothing.
                        if (gameMode == 2) {
                            changeScreen((byte) 2);
                            break;
                        }
                        if (gameMode == 0) {
                            changeScreen((byte) 2);
                            break;
                        }
                        if (gameMode == 1 && tournamentScreen == 5) {
                            changeScreen((byte) 2);
                            if (soundOn) {
                                playMusic("/6.mid", Integer.MAX_VALUE);
                            }
                        }
                        break;
                    case KEY_OK:
                        switch (gameMode) {
                            case 0:
                                // Without firstChoiceSelected, fire starts play: it stops the sound, calls resetRound(),
                                // picks setRoundState(4) or setRoundState(0) by hasAnyItem() and enters screen 5. With
                                // firstChoiceSelected set, it returns to the menu.
                                if (!firstChoiceSelected) {
                                    SoundStop();
                                    resetRound();
                                    if (hasAnyItem()) {
                                        setRoundState((byte) 4);
                                    } else {
                                        setRoundState((byte) 0);
                                    }
                                    changeScreen((byte) 5);
                                    break;
                                }
                                changeScreen((byte) 2);
                                break;
                            case 1:
                                switch (tournamentScreen) {
                                    case 0:
                                        setTournamentScreen((byte) 1);
                                        break;
                                    case 1:
                                        setTournamentScreen((byte) 2);
                                        break;
                                    case 2:
                                        setTournamentScreen((byte) 3);
                                        break;
                                    case 3:
                                        // Sub-screen 3 acts only when sceneFrame equals bracketLastFrame. The first fire
                                        // sets bracketSlideStarted; a later fire with bracketSlideDone set goes to screen
                                        // 17 if previousScreen is 17, and to setTournamentScreen(5) otherwise.
                                        if (sceneFrame == bracketLastFrame) {
                                            if (!bracketSlideStarted) {
                                                bracketSlideStarted = true;
                                            } else if (bracketSlideDone) {
                                                if (previousScreen == 17) {
                                                    changeScreen((byte) 17);
                                                } else {
                                                    setTournamentScreen((byte) 5);
                                                }
                                            }
                                        }
                                        break;
                                    case 4:
                                        setTournamentScreen((byte) 0);
                                        break;
                                    case 5:
                                        SoundStop();
                                        // taskTimePhase marks a start from sub-screen 5. In screen 5 with roundState
                                        // at 6, fire then goes to setRoundState(5) when taskSkills[0] is -1 and
                                        // to setRoundState(7) otherwise.
                                        taskTimePhase = true;
                                        resetRound();
                                        if (hasAnyItem()) {
                                            setRoundState((byte) 4);
                                        } else {
                                            setRoundState((byte) 0);
                                        }
                                        changeScreen((byte) 5);
                                        break;
                                    case 6:
                                        // Fire steps tournamentWonPage from 100 to 99 to 0. Only a press with
                                        // any other value moves on to setTournamentScreen(1).
                                        switch (tournamentWonPage) {
                                            case 99:
                                                tournamentWonPage = 0;
                                                break;
                                            case 100:
                                                tournamentWonPage = 99;
                                                break;
                                            default:
                                                setTournamentScreen((byte) 1);
                                                break;
                                        }
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            case 2:
                                // Mode 2 starts only when unlockedSkills[skillGridCursor] is 1.
                                if (unlockedSkills[skillGridCursor] == 1) {
                                    SoundStop();
                                    resetRound();
                                    setRoundState((byte) 0);
                                    changeScreen((byte) 5);
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    case KEY_RIGHT:
                    case Canvas.KEY_NUM6:
                        // isSkillPractice() runs on every arrow key whether or not it returns true. Only when
                        // it does is moveSkillCursor called: 3 for -4/'6', 2 for -3/'4', 1 for -2/'8' and 0 for
                        // -1/'2'.
                        if (isSkillPractice()) {
                            moveSkillCursor(3);
                            loadPracticeSkillPage();
                        }
                        break;
                    case KEY_LEFT:
                    case Canvas.KEY_NUM4:
                        if (isSkillPractice()) {
                            moveSkillCursor(2);
                            loadPracticeSkillPage();
                        }
                        break;
                    case KEY_DOWN:
                    case Canvas.KEY_NUM8:
                        if (isSkillPractice()) {
                            moveSkillCursor(1);
                            loadPracticeSkillPage();
                            break;
                        }
                        // When isSkillPractice() is false, up and down call toggleChoiceSelection(), and only in mode 0.
                        if (gameMode == 0) {
                            toggleChoiceSelection();
                        }
                        break;
                    case KEY_UP:
                    case Canvas.KEY_NUM2:
                        if (isSkillPractice()) {
                            moveSkillCursor(0);
                            loadPracticeSkillPage();
                            break;
                        }
                        if (gameMode == 0) {
                            toggleChoiceSelection();
                        }
                        break;
                    case Canvas.KEY_POUND:
                        // Key '#' (35) only calls isSkillPractice() and discards its result.
                        isSkillPractice();
                        break;
                    default:
                        break;
                }
                break;
            case 5:
                switch (roundState) {
                    case 1:
                        {
                            // Digit keys arrive as character codes, so '0' (48) gives 0 and '7'
                            // (55) gives 7. Every other key falls outside 0..9.
                            int digit = keyCode - Canvas.KEY_NUM0;
                            // When skaterState is 7, only digit keys act, and only while inputResult is 0. Every
                            // other key, including back, is ignored.
                            if (skaterState == 7) {
                                if (digit >= 0 && digit <= 9 && inputResult == 0) {
                                    addInputDigit(digit);
                                    checkEnteredKeys();
                                }
                                break;
                            }
                            switch (keyCode) {
                                case -16:
                                    switch (gameMode) {
                                        case 0:
                                            // In modes 0 and 1 the pause screen opens only while
                                            // tickCount is at most 87. Mode 2 always allows it.
                                            if (tickCount <= 87) {
                                                stopTimer();
                                                changeScreen((byte) 17);
                                            }
                                            break;
                                        case 1:
                                            if (tickCount <= 87) {
                                                stopTimer();
                                                changeScreen((byte) 17);
                                            }
                                            break;
                                        case 2:
                                            stopTimer();
                                            changeScreen((byte) 17);
                                            break;
                                        default:
                                            break;
                                    }
                                    break;
                                case KEY_SOFTR:
                                    System.out.println("44444444444");
                                    changeScreen((byte) 2);
                                    break;
                                // Keys 1, 3, 7 and 9 call handleJumpKey with 1, 3, 0 and 2, and only while
                                // diagonalKeysEnabled is set. Keys 4 and 6 call handleTurnKey with 0 and 1, and only
                                // while turnEnabled is set.
                                case Canvas.KEY_NUM1:
                                    if (diagonalKeysEnabled) {
                                        handleJumpKey((byte) 1);
                                    }
                                    break;
                                case Canvas.KEY_NUM3:
                                    if (diagonalKeysEnabled) {
                                        handleJumpKey((byte) 3);
                                    }
                                    break;
                                case Canvas.KEY_NUM4:
                                    if (turnEnabled) {
                                        handleTurnKey((byte) 0);
                                    }
                                    break;
                                case Canvas.KEY_NUM5:
                                    // Key 5 calls changeSpeed(2) only when isSkillActive() is false and speed is not 0.
                                    if (!isSkillActive() && speed != 0) {
                                        changeSpeed(2);
                                    }
                                    break;
                                case Canvas.KEY_NUM6:
                                    if (turnEnabled) {
                                        handleTurnKey((byte) 1);
                                    }
                                    break;
                                case Canvas.KEY_NUM7:
                                    if (diagonalKeysEnabled) {
                                        handleJumpKey((byte) 0);
                                    }
                                    break;
                                case Canvas.KEY_NUM9:
                                    if (diagonalKeysEnabled) {
                                        handleJumpKey((byte) 2);
                                    }
                                    break;
                                default:
                                    break;
                            }
                            break;
                        }
                    case 4:
                        // Fire goes to setRoundState(5) in mode 1 and to setRoundState(0) in every other mode.
                        if (keyCode == KEY_OK) {
                            if (gameMode == 1) {
                                setRoundState((byte) 5);
                                break;
                            }
                            setRoundState((byte) 0);
                        }
                        break;
                    case 5:
                        if (keyCode == KEY_OK) {
                            resetRound();
                            setRoundState((byte) 0);
                        }
                        break;
                    case 6:
                        // Keys are taken here only once resultsFrameCount is at least 2.
                        if (resultsFrameCount >= 2) {
                            switch (keyCode) {
                                case KEY_OK:
                                    // Without taskTimePhase, fire moves to screen 6.
                                    if (taskTimePhase) {
                                        if (taskSkills[0] == -1) {
                                            taskTimePhase = false;
                                            setRoundState((byte) 5);
                                            break;
                                        }
                                        setRoundState((byte) 7);
                                        break;
                                    }
                                    changeScreen((byte) 6);
                                    break;
                                case KEY_DOWN:
                                    // resultsTopRow grows only while resultsTopRow + 7 is below resultRowCount, so
                                    // it stops at resultRowCount - 7. With resultRowCount at 10 it stops at 3, and with
                                    // resultRowCount at 7 or less it never moves. fillResultWindow() runs only when
                                    // resultsTopRow actually changes.
                                    if (resultsTopRow + 7 < resultRowCount) {
                                        resultsTopRow++;
                                        fillResultWindow();
                                    }
                                    break;
                                case KEY_UP:
                                    if (resultsTopRow > 0) {
                                        resultsTopRow--;
                                        fillResultWindow();
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                    case 7:
                        switch (keyCode) {
                            case KEY_OK:
                                taskTimePhase = false;
                                setRoundState((byte) 5);
                                break;
                            case KEY_DOWN:
                                // Same bound for taskListTopRow against taskCount, followed by fillTaskWindow().
                                if (taskListTopRow + 7 < taskCount) {
                                    taskListTopRow++;
                                    fillTaskWindow();
                                }
                                break;
                            case KEY_UP:
                                if (taskListTopRow > 0) {
                                    taskListTopRow--;
                                    fillTaskWindow();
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
                    case KEY_OK:
                        switch (gameMode) {
                            case 0:
                                // Fire is ignored until resultFrameCount reaches 4. It then goes to screen 8, or
                                // to screen 9 when firstChoiceSelected is set.
                                if (resultFrameCount >= 4) {
                                    if (!firstChoiceSelected) {
                                        changeScreen((byte) 8);
                                    } else {
                                        changeScreen((byte) 9);
                                    }
                                }
                                break;
                            case 1:
                                // Mode 1 has two pages. On the first, fire needs resultFrameCount of 10 or more; it then sets
                                // tournamentResultPage to 1, restarts resultFrameCount at -1 and copies matchesWon into goalScoreMatchIndex.
                                if (tournamentResultPage == 0) {
                                    if (resultFrameCount >= 10) {
                                        tournamentResultPage = 1;
                                        resultFrameCount = -1;
                                        goalScoreMatchIndex = matchesWon;
                                    }
                                    break;
                                }
                                // On the second page, fire after resultFrameCount reaches 4 calls updateTournamentProgress().
                                // It copies winCount, championStreak, playCount, V, countTournamentsWon(), matchesWon,
                                // totalScore and coins into data[8] to data[14] and data[16], writes them with DataSave(true)
                                // and shows screen 11. With firstChoiceSelected set, it goes to screen 9 and saves nothing.
                                if (resultFrameCount >= 4) {
                                    if (!firstChoiceSelected) {
                                        updateTournamentProgress();
                                        rms.data[8] = winCount;
                                        rms.data[9] = championStreak;
                                        rms.data[10] = playCount;
                                        rms.data[11] = V;
                                        rms.data[12] = countTournamentsWon();
                                        rms.data[13] = matchesWon;
                                        rms.data[14] = totalScore;
                                        rms.data[16] = coins;
                                        rms.DataSave(true);
                                        changeScreen((byte) 11);
                                    } else {
                                        changeScreen((byte) 9);
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    case KEY_DOWN:
                    case KEY_UP:
                    case Canvas.KEY_NUM2:
                    case Canvas.KEY_NUM8:
                        switch (gameMode) {
                            case 0:
                                if (resultFrameCount >= 4) {
                                    toggleChoiceSelection();
                                }
                                break;
                            case 1:
                                // Up and down call toggleChoiceSelection() under the same resultFrameCount thresholds as fire.
                                if (tournamentResultPage == 1 && resultFrameCount >= 4) {
                                    toggleChoiceSelection();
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
                    case KEY_OK:
                        changeScreen((byte) 10);
                        break;
                    case KEY_RIGHT:
                    case Canvas.KEY_NUM6:
                        // sceneFrame is raised with no upper bound.
                        sceneFrame++;
                        break;
                    default:
                        break;
                }
                break;
            case 8:
                switch (keyCode) {
                    case -16:
                    case KEY_SOFTR:
                        changeScreen((byte) 2);
                        break;
                    case KEY_OK:
                        // choiceSelection[0] restarts play in screen 5, choiceSelection[1] opens screen 9,
                        // and any other choice returns to the menu.
                        if (choiceSelection[0]) {
                            resetRound();
                            if (hasAnyItem()) {
                                setRoundState((byte) 4);
                            } else {
                                setRoundState((byte) 0);
                            }
                            changeScreen((byte) 5);
                            break;
                        }
                        if (choiceSelection[1]) {
                            changeScreen((byte) 9);
                            break;
                        }
                        changeScreen((byte) 2);
                        break;
                    case KEY_DOWN:
                    case KEY_UP:
                    case Canvas.KEY_NUM2:
                    case Canvas.KEY_NUM8:
                        moveChoiceSelection();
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
                        case KEY_SOFTR:
                            // Back from the category list returns to screen 8 or 6 when previousScreen holds
                            // one of them, and to the menu otherwise. Back from the option list
                            // returns to the category list.
                            if (shopView == 0) {
                                if (previousScreen == 8) {
                                    changeScreen((byte) 8);
                                    break;
                                }
                                if (previousScreen == 6) {
                                    changeScreen((byte) 6);
                                    break;
                                }
                                changeScreen((byte) 2);
                                break;
                            }
                            shopView = 0;
                            break;
                        case KEY_OK:
                            if (shopView == 0) {
                                // Category 3 is the exit entry and leaves the shop the same way
                                // back does.
                                if (shopCategoryIndex == 3) {
                                    if (previousScreen == 8) {
                                        changeScreen((byte) 8);
                                        break;
                                    }
                                    if (previousScreen == 6) {
                                        changeScreen((byte) 6);
                                        break;
                                    }
                                    changeScreen((byte) 2);
                                    break;
                                }
                                // firstChoiceSelected is cleared on entering the option list and syncChoiceSelection()
                                // runs afterwards. Fire in the list purchases only if firstChoiceSelected is true by
                                // then; otherwise it goes back to the category list.
                                shopView = 1;
                                shopItemIndex = 0;
                                firstChoiceSelected = false;
                                syncChoiceSelection();
                                shopMessage = 0;
                                break;
                            }
                            if (firstChoiceSelected) {
                                // While a message code shopMessage is showing, fire only clears it, and
                                // left/right do not move shopItemIndex.
                                if (shopMessage != 0) {
                                    shopMessage = 0;
                                    break;
                                }
                                // Each row holds the prices of one shop category and is indexed by
                                // option shopItemIndex, so row j needs optionMax[j] + 1 entries. For example,
                                // category 1 option 2 costs 450, and with coins at 600 it leaves 150.
                                // Category 3 never reaches this table because fire on it leaves
                                // the shop first.
                                short[][] prices = {{150, 300, 500, 1000}, {100, 250, 450, 1000}, {200, 100}};
                                // A purchase needs coins to be at least the price, and an equal
                                // balance is enough, leaving coins at 0. Otherwise shopMessage becomes 1 and
                                // nothing is spent.
                                if (prices[shopCategoryIndex][shopItemIndex] <= coins) {
                                    if (shopCategoryIndex < 2) {
                                        // Buying the option already recorded in ownedItems for this
                                        // category sets shopMessage to 6 and charges nothing. A -1 in ownedItems
                                        // means no option is recorded yet.
                                        if (ownedItems[shopCategoryIndex] != -1 && ownedItems[shopCategoryIndex] == shopItemIndex) {
                                            shopMessage = 6;
                                            break;
                                        }
                                        coins -= prices[shopCategoryIndex][shopItemIndex];
                                        ownedItems[shopCategoryIndex] = (byte) shopItemIndex;
                                        shopMessage = 3;
                                        // The new balance goes into data[16], the same slot the
                                        // results screen saves coins into, so the record carries it.
                                        rms.data[16] = coins;
                                        saveItems();
                                        break;
                                    }
                                    // Category 2 charges in all three branches. clearPadSetSlot() runs first
                                    // only when hasPadSet() is true, and choosing the option already
                                    // held under padSetSlot sets shopMessage to 6 instead.
                                    if (!hasPadSet()) {
                                        coins -= prices[shopCategoryIndex][shopItemIndex];
                                        equipBoughtItem();
                                        break;
                                    }
                                    if (padSetSlot == shopCategoryIndex) {
                                        if (ownedItems[padSetSlot] == shopItemIndex) {
                                            shopMessage = 6;
                                            break;
                                        }
                                        clearPadSetSlot();
                                        coins -= prices[shopCategoryIndex][shopItemIndex];
                                        equipBoughtItem();
                                        break;
                                    }
                                    clearPadSetSlot();
                                    coins -= prices[shopCategoryIndex][shopItemIndex];
                                    equipBoughtItem();
                                    break;
                                }
                                shopMessage = 1;
                                break;
                            }
                            shopView = 0;
                            break;
                        case KEY_RIGHT:
                        case Canvas.KEY_NUM6:
                            if (shopView == 1 && shopMessage == 0) {
                                shopItemIndex++;
                                if (shopItemIndex > optionMax[shopCategoryIndex]) {
                                    shopItemIndex = 0;
                                }
                            }
                            break;
                        case KEY_LEFT:
                        case Canvas.KEY_NUM4:
                            if (shopView == 1 && shopMessage == 0) {
                                shopItemIndex--;
                                if (shopItemIndex < 0) {
                                    shopItemIndex = optionMax[shopCategoryIndex];
                                }
                            }
                            break;
                        case KEY_DOWN:
                        case Canvas.KEY_NUM8:
                            if (shopView == 0) {
                                shopCategorySelection[shopCategoryIndex] = false;
                                shopCategoryIndex++;
                                // Categories wrap over 0 to 3 in both directions, and shopCategorySelection
                                // flags the highlighted one.
                                if (shopCategoryIndex > 3) {
                                    shopCategoryIndex = 0;
                                }
                                shopCategorySelection[shopCategoryIndex] = true;
                                break;
                            }
                            toggleChoiceSelection();
                            break;
                        case KEY_UP:
                        case Canvas.KEY_NUM2:
                            if (shopView == 0) {
                                shopCategorySelection[shopCategoryIndex] = false;
                                shopCategoryIndex--;
                                if (shopCategoryIndex < 0) {
                                    shopCategoryIndex = 3;
                                }
                                shopCategorySelection[shopCategoryIndex] = true;
                                break;
                            }
                            toggleChoiceSelection();
                            break;
                        default:
                            break;
                    }
                    break;
                }
            case 10:
                changeScreen((byte) 2);
                break;
            case 11:
                if (keyCode == KEY_OK) {
                    // With resultGrade at 0, fire goes to screen 10. Otherwise tournamentJustWon together with
                    // allTournamentsWon goes to screen 7, tournamentJustWon alone to screen 4 with
                    // setTournamentScreen(6), and neither to screen 4 with setTournamentScreen(3).
                    if (resultGrade == 0) {
                        changeScreen((byte) 10);
                        break;
                    }
                    if (tournamentJustWon) {
                        if (allTournamentsWon) {
                            changeScreen((byte) 7);
                            break;
                        }
                        changeScreen((byte) 4);
                        setTournamentScreen((byte) 6);
                        break;
                    }
                    changeScreen((byte) 4);
                    setTournamentScreen((byte) 3);
                }
                break;
            case 12:
                switch (keyCode) {
                    case -16:
                    case KEY_SOFTR:
                    case KEY_OK:
                        // Back or fire returns to the screen stored in previousScreen.
                        changeScreen(previousScreen);
                        break;
                    default:
                        break;
                }
                break;
            case 14:
                // settings screen
                switch (keyCode) {
                    case -16:
                    case KEY_SOFTR:
                        // Back returns to previousScreen first, then calls applySoundSetting(false) and saveSettings().
                        changeScreen(previousScreen);
                        applySoundSetting(false);
                        saveSettings();
                        break;
                    case KEY_OK:
                        switch (optionsMenuIndex) {
                            case 0:
                                // soundSetting toggles between 0 and 1. After applySoundSetting(false), 9.mid starts once
                                // when roundPaused is set, and 6.mid starts with Integer.MAX_VALUE as the
                                // count otherwise. Left and right on this row do the same.
                                if (soundSetting == 0) {
                                    soundSetting = 1;
                                } else {
                                    soundSetting = 0;
                                }
                                applySoundSetting(false);
                                if (roundPaused) {
                                    playMusic("/9.mid", 1);
                                    break;
                                }
                                playMusic("/6.mid", Integer.MAX_VALUE);
                                break;
                            case 1:
                                // vibrationOn toggles, and vibrate(400) is called only when it turns on.
                                if (vibrationOn) {
                                    vibrationOn = false;
                                    break;
                                }
                                vibrationOn = true;
                                vibrate(400);
                                break;
                            case 2:
                                // Row 2 needs two presses: the first sets resetConfirmOpen, and the second acts
                                // and clears resetConfirmOpen again.
                                if (!resetConfirmOpen) {
                                    resetConfirmOpen = true;
                                    break;
                                }
                                // With firstChoiceSelected set, the stored data is reset. vibrationOn goes on, and if
                                // soundOn was off, soundSetting becomes 1, soundOn goes on and music starts. Then
                                // rms.init() and DataSave(true) write the fresh record before loadSavedData()
                                // runs.
                                if (firstChoiceSelected) {
                                    vibrationOn = true;
                                    if (!soundOn) {
                                        soundSetting = 1;
                                        soundOn = true;
                                        if (roundPaused) {
                                            playMusic("/9.mid", 1);
                                        } else {
                                            playMusic("/6.mid", Integer.MAX_VALUE);
                                        }
                                    }
                                    rms.init();
                                    rms.DataSave(true);
                                    loadSavedData();
                                    resetConfirmOpen = false;
                                    break;
                                }
                                resetConfirmOpen = false;
                                break;
                            case 3:
                                changeScreen(previousScreen);
                                saveSettings();
                                break;
                            default:
                                break;
                        }
                        break;
                    case KEY_RIGHT:
                    case Canvas.KEY_NUM6:
                        if (optionsMenuIndex == 0) {
                            if (soundSetting == 0) {
                                soundSetting = 1;
                            } else {
                                soundSetting = 0;
                            }
                            applySoundSetting(false);
                            if (roundPaused) {
                                playMusic("/9.mid", 1);
                                break;
                            }
                            playMusic("/6.mid", Integer.MAX_VALUE);
                            break;
                        }
                        if (optionsMenuIndex == 1) {
                            if (vibrationOn) {
                                vibrationOn = false;
                                break;
                            }
                            vibrationOn = true;
                            vibrate(400);
                            break;
                        }
                        // While resetConfirmOpen is set, left and right call toggleChoiceSelection() and up and down are ignored.
                        if (resetConfirmOpen) {
                            toggleChoiceSelection();
                        }
                        break;
                    case KEY_LEFT:
                    case Canvas.KEY_NUM4:
                        if (optionsMenuIndex == 0) {
                            if (soundSetting == 0) {
                                soundSetting = 1;
                            } else {
                                soundSetting = 0;
                            }
                            applySoundSetting(false);
                            if (roundPaused) {
                                playMusic("/9.mid", 1);
                                break;
                            }
                            playMusic("/6.mid", Integer.MAX_VALUE);
                            break;
                        }
                        if (optionsMenuIndex == 1) {
                            if (vibrationOn) {
                                vibrationOn = false;
                                break;
                            }
                            vibrationOn = true;
                            vibrate(400);
                            break;
                        }
                        if (resetConfirmOpen) {
                            toggleChoiceSelection();
                        }
                        break;
                    case KEY_DOWN:
                    case Canvas.KEY_NUM8:
                        if (!resetConfirmOpen) {
                            optionsMenuSelection[optionsMenuIndex] = false;
                            optionsMenuIndex++;
                            if (optionsMenuIndex > 3) {
                                optionsMenuIndex = 0;
                            }
                            // With roundPaused set, row 2 is skipped: down from 1 goes to 3 and up from 3
                            // goes to 1. The wrap comes first, so down from 3 goes to 0.
                            if (roundPaused && optionsMenuIndex == 2) {
                                optionsMenuIndex++;
                            }
                            optionsMenuSelection[optionsMenuIndex] = true;
                        }
                        break;
                    case KEY_UP:
                    case Canvas.KEY_NUM2:
                        if (!resetConfirmOpen) {
                            optionsMenuSelection[optionsMenuIndex] = false;
                            optionsMenuIndex--;
                            if (optionsMenuIndex < 0) {
                                optionsMenuIndex = 3;
                            }
                            if (roundPaused && optionsMenuIndex == 2) {
                                optionsMenuIndex--;
                            }
                            optionsMenuSelection[optionsMenuIndex] = true;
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
                    case KEY_SOFTR:
                        // Back closes an open help page and leaves the help list showing.
                        if (helpView != 0) {
                            helpView = 0;
                        }
                        break;
                    case KEY_OK:
                        // Fire on an open page does nothing. On the list it opens entry helpMenuIndex with
                        // helpPage at 0: entry 0 shows img_help_str_0.png, entry 1 starts on
                        // img_help_str_1.png, entry 2 draws through loadSkillManualPage(), and entry 3 loads no
                        // image.
                        if (helpView == 0) {
                            if (helpMenuIndex == 4) {
                                // Entry 4 leaves help for the screen stored in previousScreen and drops every
                                // help image reference.
                                changeScreen(previousScreen);
                                helpPageImage = null;
                                skillStatsImage = null;
                                skillTextImage = null;
                                skillGroupImage = null;
                                skillDigitImages = null;
                            } else {
                                helpView = 1;
                                helpPage = 0;
                                switch (helpMenuIndex) {
                                    case 0:
                                        helpPageImage = loadImage("/" + LANG_RES[language] + "helps/img_help_str_0.png");
                                        break;
                                    case 1:
                                        helpPageImage = loadImage("/" + LANG_RES[language] + "helps/img_help_str_1.png");
                                        break;
                                    case 2:
                                        loadSkillManualPage();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                        break;
                    case KEY_RIGHT:
                    case Canvas.KEY_NUM6:
                        if (helpView != 0) {
                            switch (helpMenuIndex) {
                                case 1:
                                    pageArrowFlash = 2;
                                    // cycleIndex(helpPage, 4, ...) steps the page number with limit 4, and pageArrowFlash
                                    // records the direction: 2 for this key, 1 for the opposite
                                    // one. Each page shows img_help_str_(helpPage + 1), so page 2 loads
                                    // img_help_str_3.png.
                                    helpPage = cycleIndex(helpPage, (byte) 4, (byte) 3);
                                    // Dropping the old image first means the previous page is no
                                    // longer referenced while the next one is decoded.
                                    helpPageImage = null;
                                    helpPageImage = loadImage("/" + LANG_RES[language] + "helps/img_help_str_" + (helpPage + 1) + ".png");
                                    break;
                                case 2:
                                    pageArrowFlash = 2;
                                    // Entry 2 steps its pages with limit 27 and draws them through
                                    // loadSkillManualPage() instead of one image.
                                    helpPage = cycleIndex(helpPage, (byte) 27, (byte) 3);
                                    loadSkillManualPage();
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                    case KEY_LEFT:
                    case Canvas.KEY_NUM4:
                        if (helpView != 0) {
                            switch (helpMenuIndex) {
                                case 1:
                                    pageArrowFlash = 1;
                                    helpPage = cycleIndex(helpPage, (byte) 4, (byte) 2);
                                    helpPageImage = null;
                                    helpPageImage = loadImage("/" + LANG_RES[language] + "helps/img_help_str_" + (helpPage + 1) + ".png");
                                    break;
                                case 2:
                                    pageArrowFlash = 1;
                                    helpPage = cycleIndex(helpPage, (byte) 27, (byte) 2);
                                    loadSkillManualPage();
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                    case KEY_DOWN:
                    case Canvas.KEY_NUM8:
                        if (helpView == 0) {
                            helpMenuSelection[helpMenuIndex] = false;
                            helpMenuIndex++;
                            // The help list wraps over entries 0 to 4, and helpMenuSelection flags the
                            // highlighted one.
                            if (helpMenuIndex > 4) {
                                helpMenuIndex = 0;
                            }
                            helpMenuSelection[helpMenuIndex] = true;
                        }
                        break;
                    case KEY_UP:
                    case Canvas.KEY_NUM2:
                        if (helpView == 0) {
                            helpMenuSelection[helpMenuIndex] = false;
                            helpMenuIndex--;
                            if (helpMenuIndex < 0) {
                                helpMenuIndex = 4;
                            }
                            helpMenuSelection[helpMenuIndex] = true;
                        }
                        break;
                    default:
                        break;
                }
                break;
            case 17:
                // in-game pause menu
                switch (gameMode) {
                    case 0:
                        switch (keyCode) {
                            case -16:
                            case KEY_SOFTR:
                                // Back, or the last entry, resumes play: startRoundTimer(), then screen 5, then
                                // reloadSkillFrames().
                                startRoundTimer();
                                changeScreen((byte) 5);
                                reloadSkillFrames();
                                break;
                            case KEY_OK:
                                switch (pauseMenuIndex) {
                                    case 0:
                                        changeScreen((byte) 12);
                                        break;
                                    case 1:
                                        changeScreen((byte) 14);
                                        break;
                                    case 2:
                                        changeScreen((byte) 15);
                                        break;
                                    case 3:
                                        changeScreen((byte) 2);
                                        break;
                                    case 4:
                                        startRoundTimer();
                                        changeScreen((byte) 5);
                                        reloadSkillFrames();
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            case KEY_DOWN:
                            case Canvas.KEY_NUM8:
                                movePauseCursorDown();
                                break;
                            case KEY_UP:
                            case Canvas.KEY_NUM2:
                                movePauseCursorUp();
                                break;
                            default:
                                break;
                        }
                        break;
                    case 1:
                        handleTournamentPauseKey(keyCode);
                        break;
                    case 2:
                        switch (keyCode) {
                            case -16:
                            case KEY_SOFTR:
                                startRoundTimer();
                                changeScreen((byte) 5);
                                reloadSkillFrames();
                                break;
                            case KEY_OK:
                                switch (pauseMenuIndex) {
                                    case 0:
                                        changeScreen((byte) 4);
                                        break;
                                    case 1:
                                        changeScreen((byte) 12);
                                        break;
                                    case 2:
                                        changeScreen((byte) 14);
                                        break;
                                    case 3:
                                        changeScreen((byte) 15);
                                        break;
                                    case 4:
                                        changeScreen((byte) 2);
                                        break;
                                    case 5:
                                        startRoundTimer();
                                        changeScreen((byte) 5);
                                        reloadSkillFrames();
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            case KEY_DOWN:
                            case Canvas.KEY_NUM8:
                                movePauseCursorDown();
                                break;
                            case KEY_UP:
                            case Canvas.KEY_NUM2:
                                movePauseCursorUp();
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
                handleTutorialKey(keyCode);
                break;
            case 19:
                if (keyCode == KEY_OK || keyCode == KEY_SOFT1 || keyCode == Canvas.KEY_NUM5) {
                    // Position 273 returns to the menu with gmgIndex at 0. Position 243 opens
                    // gmgUrls[gmgimg1] when urlEnabled is "true" and then quits; if the request throws
                    // ConnectionNotFoundException, the screen stays. With "false" it sets gmgIndex
                    // to 1, after which -7 returns to the menu. urlEnabled must be set before fire
                    // is pressed here.
                    if (gmgSelect == 273) {
                        gmgIndex = 0;
                        changeScreen((byte) 2);
                    } else if (gmgSelect == 243) {
                        if (urlEnabled.equals("true")) {
                            try {
                                xs.platformRequest(gmgUrls[gmgimg1]);
                                xs.exit();
                            } catch (ConnectionNotFoundException ex) {
                                ex.printStackTrace();
                            }
                        } else if (urlEnabled.equals("false")) {
                            gmgIndex = 1;
                        }
                    } else if (gmgSelect == 243) {
                        changeScreen((byte) 2);
                    }
                } else if (keyCode == KEY_DOWN || keyCode == Canvas.KEY_NUM8) {
                    // gmgSelect alternates between 243 and 273 in steps of 30.
                    if (gmgSelect >= 273) {
                        gmgSelect = 243;
                    } else {
                        gmgSelect += 30;
                    }
                } else if (keyCode == KEY_UP || keyCode == Canvas.KEY_NUM2) {
                    if (gmgSelect <= 243) {
                        gmgSelect = 273;
                    } else {
                        gmgSelect -= 30;
                    }
                } else if (keyCode == KEY_LEFT || keyCode == Canvas.KEY_NUM4) {
                    // gmgimg1 cycles over 0..imgCountInt-1 with wraparound. imgCountInt must be at
                    // least 1 for gmgimg1 to stay a valid index into gmgUrls.
                    if (gmgimg1 <= 0) {
                        gmgimg1 = imgCountInt - 1;
                    } else {
                        gmgimg1--;
                    }
                } else if (keyCode == KEY_RIGHT || keyCode == Canvas.KEY_NUM6) {
                    if (gmgimg1 >= imgCountInt - 1) {
                        gmgimg1 = 0;
                    } else {
                        gmgimg1++;
                    }
                } else if (keyCode == KEY_SOFTR && gmgIndex == 1) {
                    gmgIndex = 0;
                    changeScreen((byte) 2);
                }
                break;
            default:
                break;
        }
        handlingKey = false;
    }



    private void loadPracticeSkillPage() {
        this.skillStatsImage = null;
        this.skillTextImage = null;
        this.skillGroupImage = null;
        this.skillDigitImages = null;
        this.skillGroup1Image = null;
        this.skillGroup0Image = null;
        this.skillDigitImages = new Image[11];
        this.skillGroup1Image = this.loadImage("/" + this.LANG_RES[language] + "skillc/s1.png");
        this.skillGroup0Image = this.loadImage("/" + this.LANG_RES[language] + "skillc/s0.png");
        // skillGroup1Image and skillGroup0Image are loaded above, before this swap, so they still come
        // from the real language folder.
        byte originalLang = this.language;
        // language 10 uses the skill images of language 8
        if (originalLang == 10) {
            this.language = 8;
        }

        this.skillStatsImage = this.loadImage("/" + this.LANG_RES[language] + "skilla/ss.png");
        // loadPracticeSkillPage names the skillb image by skillManualIndex[skillGridCursor], while
        // loadSkillManualPage names it by helpPage. The skillc choice is the same in both.
        this.skillTextImage = this.loadImage("/" + this.LANG_RES[language] + "skillb/s" + this.skillManualIndex[this.skillGridCursor] + ".png");
        // s1 is used for helpPage from 0 to 9 and from 20 to 23, s0 for everything else.
        if (helpPage >= 0 && helpPage <= 9 || helpPage >= 20 && helpPage <= 23) {
            skillGroupImage = this.loadImage("/" + this.LANG_RES[language] + "skillc/s1.png");
        } else {
            skillGroupImage = this.loadImage("/" + this.LANG_RES[language] + "skillc/s0.png");
        }

        for(int i = 0; i < 11; ++i) {
            // These 11 images come from the root, as /0.png to /10.png, not from a language
            // folder.
            this.skillDigitImages[i] = this.loadImage("/" + i + ".png");
        }
        // language must be restored here. Otherwise every later resource path would keep using
        // language 8.
        language = originalLang;
    }


    private void loadSkillManualPage() {
        this.skillStatsImage = null;
        this.skillTextImage = null;
        this.skillGroupImage = null;
        this.skillDigitImages = null;
        this.skillDigitImages = new Image[11];

        byte originalLang = this.language;
        // language 10 uses the skill images of language 8
        if (originalLang == 10) {
            this.language = 8;
        }
        this.skillStatsImage = this.loadImage("/" + this.LANG_RES[language] + "skilla/ss.png");
        // The nested ifs give the same result as in loadPracticeSkillPage: s1 for helpPage from 0 to 9
        // or 20 to 23, s0 otherwise.
        this.skillTextImage = this.loadImage("/" + this.LANG_RES[language] + "skillb/s" + helpPage + ".png");
        if (helpPage < 0 || helpPage > 9) {
            if (helpPage >= 20 && helpPage <= 23) {
                this.skillGroupImage = this.loadImage("/" + this.LANG_RES[language] + "skillc/s1.png" );
            } else {
                this.skillGroupImage = this.loadImage("/" + this.LANG_RES[language] + "skillc/s0.png");
            }
        } else {
            this.skillGroupImage = this.loadImage("/" + this.LANG_RES[language] + "skillc/s1.png");
        }

        for(int i = 0; i < 11; ++i) {
            this.skillDigitImages[i] = this.loadImage("/" + i + ".png");
        }
        language = originalLang;
    }

    /**
     * The selection moves up and wraps from 0 to pauseMenuLastIndex. Exactly one flag in pauseMenuSelection
     * stays true, provided exactly one was true before. pauseMenuSelection needs more than pauseMenuLastIndex entries.
     */
    private void movePauseCursorUp() {
        pauseMenuSelection[pauseMenuIndex] = false;
        pauseMenuIndex--;
        if(pauseMenuIndex < 0) {
            pauseMenuIndex = pauseMenuLastIndex;
        }
        pauseMenuSelection[pauseMenuIndex] = true;
    }

    /**
     * The selection moves down and wraps from pauseMenuLastIndex back to 0.
     */
    private void movePauseCursorDown() {
        pauseMenuSelection[pauseMenuIndex] = false;
        pauseMenuIndex++;
        if(pauseMenuIndex > pauseMenuLastIndex) {
            pauseMenuIndex = 0;
        }
        pauseMenuSelection[pauseMenuIndex] = true;
    }

    /**
     * Key codes 50 and 56 are the characters '2' and '8', handled the same as codes -1 and -2.
     */
    private void handleTournamentPauseKey(int keyCode) {
        switch(keyCode) {
        case KEY_SOFTR:
        case -16:
            startRoundTimer();
            if(tutorialStep > 0) {
                changeScreen((byte)18);
            } else {
                changeScreen((byte)5);
            }
            reloadSkillFrames();
            break;
        case KEY_OK:
            // The -5 key acts on the entry chosen with movePauseCursorUp and movePauseCursorDown. pauseMenuIndex only ranges over 0 to 5 here.
            switch(pauseMenuIndex) {
            case 0:
                changeScreen((byte)4);
                setTournamentScreen((byte)3);
                break;
            case 1:
                changeScreen((byte)12);
                break;
            case 2:
                changeScreen((byte)14);
                break;
            case 3:
                changeScreen((byte)15);
                break;
            case 4:
                changeScreen((byte)2);
                break;
            case 5:
                // Only this path calls SoundStop before changeScreen(18). The -7/-16 path goes to
                // changeScreen(18) without it.
                startRoundTimer();
                if(tutorialStep > 0) {
                    SoundStop();
                    changeScreen((byte)18);
                } else {
                    changeScreen((byte)5);
                }
                reloadSkillFrames();
            }
            break;
        case KEY_DOWN:
        case Canvas.KEY_NUM8:
            movePauseCursorDown();
            break;
        case KEY_UP:
        case Canvas.KEY_NUM2:
            movePauseCursorUp();
        }
    }

    private void handleTutorialKey(int keyCode) {
        // Codes 48 to 57 are '0' to '9', so '7' (55) gives 7. Any other key falls outside 0 to 9.
        int digit = keyCode - Canvas.KEY_NUM0;
        // While tutorialStep is 16, every key is consumed here and nothing reaches the switch below. A digit
        // is only taken while skaterFrozen is false and inputResult is 0.
        if(tutorialStep == 16) {
            // digit entry: every key is read as a number here
            if(!skaterFrozen && digit >= 0 && digit <= 9 && inputResult == 0) {
                addInputDigit(digit);
                checkEnteredKeys();
            }
            return;
        }
        switch(keyCode) {
        case -16:
            if(tutorialStep == 0) {
                changeScreen((byte)2);
                return;
            }

            changeScreen((byte)17);
            return;
        case KEY_OK:
            switch(tutorialStep) {
            case 0:
                // The choiceSelection flags are checked in order, and the first one that is true wins.
                if(choiceSelection[0]) {
                    tutorialStep = 1;
                    loadTutorial();
                    loadTutorialTextImage(0);
                } else if(choiceSelection[1]) {
                    gameMode = 1;
                    changeScreen((byte)4);
                    setTournamentScreen((byte)0);
                } else if(choiceSelection[2]) {
                    changeScreen((byte)2);
                }
                break;
            case 1:
                SoundStop();
                tutorialStep = 2;
                // backgroundStripImages is released after loadGameImages() and stays null until reloaded, so
                // drawSceneBackground() skips the strip row meanwhile.
                loadGameImages();
                backgroundStripImages = null;
                loadTutorialTextImage(1);
                speed = 2;
                if(soundOn) {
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
                    loadTutorialTextImage(2);
                    runRoundFrame();
                } else if(4 == tuto2) {
                    tutorialStep = 3;
                    loadTutorialTextImage(3);
                    tuto2 = 0;
                }
                break;
            case 3:
                targetSkill = 10;
                tutorialStep = 4;
                loadTutorialTextImage(4);
                blink_flag = 0;
                if(soundOn) {
                    return;
                }
                break;
            case 5:
                if(skaterFrozen) {
                    tutorialStep = 6;
                    skaterFrozen = false;
                }
                break;
            case 8:
                tutorialStep = 13;
                loadTutorialTextImage(5);
                return;
            case 13:
                if(skaterFrozen) {
                    tutorialStep = 14;
                    loadTutorialTextImage(6);
                    skaterFrozen = false;
                    if(soundOn) {
                        return;
                    }
                }
                break;
            case 14:
                tutorialStep = 16;
                return;
            case 18:
                if(0 == tuto2) {
                    tuto2 = 1;
                    loadTutorialTextImage(14);
                    return;
                }

                if(1 == tuto2) {
                    tutorialStep = 19;
                    loadTutorialTextImage(8);
                    tuto2 = 0;
                }
                break;
            case 19:
                tutorialStep = 20;
                loadTutorialTextImage(9);
                skaterState = 1;
                skaterFrame = 2;
                skaterDirection = 2;
                return;
            case 20:
                if(2 == tuto2) {
                    loadTutorialTextImage(10);
                    tuto2 = 3;
                } else if(3 == tuto2) {
                    return;
                }
                break;
            case 26:
                tutorialStep = 27;
                loadTutorialTextImage(12);
                return;
            case 27:
                tutorialStep = 28;
                loadTutorialTextImage(13);
                return;
            case 28:
                tutorialStep = 29;
                tuto_delay = 6;
            }

            return;
        case KEY_RIGHT:
        case Canvas.KEY_NUM6:
            // Key '6' or -4 only leaves step 20, jumping to step 25 and clearing tuto2.
            if(tutorialStep == 20) {
                tuto2 = 0;
                tutorialStep = 25;
                handleTurnKey((byte)1);
            }

            return;
        case KEY_LEFT:
        case Canvas.KEY_NUM4:
            return;
        case KEY_DOWN:
        case Canvas.KEY_NUM8:
            if(tutorialStep == 0) {
                moveChoiceSelection();
                return;
            }
            return;
        case KEY_UP:
        case Canvas.KEY_NUM2:
            if(tutorialStep == 0) {
                moveChoiceSelection();
                return;
            }
            return;
        case Canvas.KEY_NUM5:
            switch(tutorialStep) {
            case 2:
                if(tuto2 == 2) {
                    changeSpeed(1);
                }
                if(skaterFrozen) {
                    tutorialStep = 3;
                    skaterFrozen = false;
                }
                break;
            case 17:
                if(skaterFrozen) {
                    tutorialStep = 18;
                    loadTutorialTextImage(7);
                    skaterFrozen = false;
                }
            }
            return;
        case Canvas.KEY_NUM9:
            switch(tutorialStep) {
            // Key '9' at step 4 advances to step 5. It falls into the default case, which does
            // nothing more.
            case 4:
                this.handleJumpKey((byte)2);
                tutorialStep = 5;
            default:
                break;
            }
        }

    }

    private void fillScreenBlack() {
        this.g.setColor(0, 0, 0);
        this.g.fillRect(0, 0, this.screenWidth, this.screenHeight);
    }

    private void fillScreenWhite() {
        // 16777215 is 0xFFFFFF, white.
        this.g.setColor(16777215);
        this.g.fillRect(0, 0, this.screenWidth, this.screenHeight);
    }

    private void drawImageAnchored(Image image, int x, int y, int anchor) {
        if(image != null) {
            this.g.drawImage(image, x, y, anchor);
        }
    }

    /**
     * A null image draws nothing.
     */
    private void drawImageTopLeft(Image image, int x, int y) {
        if(image != null) {
            this.g.drawImage(image, x, y, Graphics.TOP | Graphics.LEFT);
        }
    }

    private void drawSceneBackground() {
        int[][] spriteSizes = new int[][]{{52, 236}, {52, 193}, {67, 192}, {53, 356}, {62, 109}, {120, 91}, {126, 101}, {45, 323}, {45, 329}, {47, 294}, {36, 168}, {46, 163}, {66, 157}};
        int[][] offsets = new int[][]{{34, 53}, {30, 152}, {30, 148}, {30, 65}, {30, 50}, {30, 43}, {30, 43}, {30, 50}, {30, 65}, {30, 148}, {30, 152}, {34, 53}};
        this.g.setColor(255, 255, 255);
        this.g.fillRect(0, 0, this.aG_2, 304);
        int xOffset = 0;
        int cumulativeWidth = 0;
        int yOffset = 0;
        if(this.backgroundStripImages != null) {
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

                if(this.backgroundStripImages[i] == null) {
                    // A null strip image triggers a reload into backgroundStripImages before it is drawn.
                    // backgroundStripImages must hold at least 13 entries.
                    this.loadImagePack("/gbg0", this.backgroundStripImages);
                }

                // The 13 strips are laid side by side using the first column of spriteSizes: 52 + 52 + 67 +
                // ... + 66 = 817 pixels in all, shifted left by backgroundScrollX. The second column
                // is never read.
                this.drawImageTopLeft(this.backgroundStripImages[i], -this.backgroundScrollX + this.sceneOffsetX + cumulativeWidth, this.sceneOffsetY + yOffset);
                cumulativeWidth += spriteSizes[i][0];
            }
        }

        xOffset = 0;

        // The 15 steps mix 12 border images with 3 white gaps. The widths are 34 + 10 * 30 + 34 =
        // 368 from offsets plus 54 + 231 + 54 from the gaps, 707 in total.
        for(int i = 0; i < 15; ++i) {
            switch(i) {
            case 0:
                this.drawImageTopLeft(this.rampImages[0], this.sceneOffsetX + xOffset, this.sceneOffsetY + 385);
                xOffset += offsets[0][0];
                break;
            case 1:
                this.g.setColor(16777215);
                this.g.fillRect(this.sceneOffsetX + xOffset, this.sceneOffsetY + 422, 54, 16);
                xOffset += 54;
                break;
            case 2:
                this.drawImageTopLeft(this.rampImages[1], this.sceneOffsetX + xOffset, this.sceneOffsetY + 422);
                xOffset += offsets[1][0];
                break;
            case 3:
                this.drawImageTopLeft(this.rampImages[2], this.sceneOffsetX + xOffset, this.sceneOffsetY + 461);
                xOffset += offsets[2][0];
                break;
            case 4:
                this.drawImageTopLeft(this.rampImages[3], this.sceneOffsetX + xOffset, this.sceneOffsetY + 563);
                xOffset += offsets[3][0];
                break;
            case 5:
                this.drawImageTopLeft(this.rampImages[4], this.sceneOffsetX + xOffset, this.sceneOffsetY + 590);
                xOffset += offsets[4][0];
                break;
            case 6:
                this.drawImageTopLeft(this.rampImages[5], this.sceneOffsetX + xOffset, this.sceneOffsetY + 604);
                xOffset += offsets[5][0];
                break;
            case 7:
                this.g.setColor(16777215);
                this.g.fillRect(this.sceneOffsetX + xOffset, this.sceneOffsetY + 610, 231, 37);
                xOffset += 231;
                break;
            case 8:
                this.drawImageTopLeft(this.rampImages[6], this.sceneOffsetX + xOffset, this.sceneOffsetY + 604);
                xOffset += offsets[6][0];
                break;
            case 9:
                this.drawImageTopLeft(this.rampImages[7], this.sceneOffsetX + xOffset, this.sceneOffsetY + 590);
                xOffset += offsets[7][0];
                break;
            case 10:
                this.drawImageTopLeft(this.rampImages[8], this.sceneOffsetX + xOffset, this.sceneOffsetY + 563);
                xOffset += offsets[8][0];
                break;
            case 11:
                this.drawImageTopLeft(this.rampImages[9], this.sceneOffsetX + xOffset, this.sceneOffsetY + 461);
                xOffset += offsets[9][0];
                break;
            case 12:
                this.drawImageTopLeft(this.rampImages[10], this.sceneOffsetX + xOffset, this.sceneOffsetY + 422);
                xOffset += offsets[10][0];
                break;
            case 13:
                this.g.setColor(16777215);
                this.g.fillRect(this.sceneOffsetX + xOffset, this.sceneOffsetY + 422, 54, 16);
                xOffset += 54;
                break;
            case 14:
                this.drawImageTopLeft(this.rampImages[11], this.sceneOffsetX + xOffset, this.sceneOffsetY + 385);
                xOffset += offsets[11][0];
            }
        }

        // These black fills step down along the border and cover everything below it. Every
        // rectangle ends at sceneOffsetY + 700, for example 438 + 262 and 574 + 126. Together they span x 0
        // to 619 + 88 = 707, the same width as the border row above.
        this.g.setColor(0);
        this.g.fillRect(this.sceneOffsetX, this.sceneOffsetY + 438, 88, 262);
        this.g.fillRect(this.sceneOffsetX + 88, this.sceneOffsetY + 574, 30, 126);
        this.g.fillRect(this.sceneOffsetX + 118, this.sceneOffsetY + 609, 30, 91);
        this.g.fillRect(this.sceneOffsetX + 148, this.sceneOffsetY + 628, 30, 72);
        this.g.fillRect(this.sceneOffsetX + 178, this.sceneOffsetY + 640, 30, 60);
        this.g.fillRect(this.sceneOffsetX + 208, this.sceneOffsetY + 647, 291, 53);
        this.g.fillRect(this.sceneOffsetX + 499, this.sceneOffsetY + 640, 30, 60);
        this.g.fillRect(this.sceneOffsetX + 529, this.sceneOffsetY + 628, 30, 72);
        this.g.fillRect(this.sceneOffsetX + 559, this.sceneOffsetY + 609, 30, 91);
        this.g.fillRect(this.sceneOffsetX + 589, this.sceneOffsetY + 574, 30, 126);
        this.g.fillRect(this.sceneOffsetX + 619, this.sceneOffsetY + 438, 88, 262);
        // These 1-pixel lines sit on the top edge of each white gap, at y 422 and 610.
        this.g.fillRect(this.sceneOffsetX + 34, this.sceneOffsetY + 422, 54, 1);
        this.g.fillRect(this.sceneOffsetX + 238, this.sceneOffsetY + 610, 231, 1);
        this.g.fillRect(this.sceneOffsetX + 619, this.sceneOffsetY + 422, 54, 1);
    }

    private void drawSkater() {
        Image partImage = null;
        // The right edge of touchKeyImages[0] lands at x 239. Subtraction binds tighter than the shift, so y
        // is ((320 - height) >> 2) + 45; a height of 80 gives 60 + 45 = 105.
        this.g.drawImage(this.touchKeyImages[0], 239 - this.touchKeyImages[0].getWidth(), (320 - this.touchKeyImages[0].getHeight() >> 2) + 25 + 10 + 10, 0);
        switch (skaterState) {
            case -1:
                partImage = pickSkaterFrame(readyFrameIndices[0][0]);
                if(Mirror) {
                    // The image is flipped left to right at the same anchor point.
                    g.drawRegion(partImage, 0, 0, partImage.getWidth(), partImage.getHeight(), Sprite.TRANS_MIRROR, skaterScreenX, skaterScreenY, Graphics.TOP | Graphics.LEFT);
                    return;
                } else {
                    drawImageTopLeft(partImage, skaterScreenX, skaterScreenY);
                    return;
                }

            case 0:
                partImage = pickSkaterFrame(readyFrameIndices[skaterAnimation][skaterFrame]);
                if(Mirror) {
                    g.drawRegion(partImage, 0, 0, partImage.getWidth(), partImage.getHeight(), Sprite.TRANS_MIRROR, skaterScreenX, skaterScreenY, Graphics.TOP | Graphics.LEFT);
                    return;
                } else {
                    drawImageTopLeft(partImage, skaterScreenX, skaterScreenY);
                    return;
                }
            case 1:
                partImage = pickSkaterFrame(skatingFrameIndices[skaterFrame + skaterDirection * 9]);
                if(Mirror) {
                    g.drawRegion(partImage, 0, 0, partImage.getWidth(), partImage.getHeight(), Sprite.TRANS_MIRROR, skaterScreenX, skaterScreenY, Graphics.TOP | Graphics.LEFT);
                    return;
                } else {
                    drawImageTopLeft(partImage, skaterScreenX, skaterScreenY);
                    return;
                }
            case 2:
                partImage = pickSkaterFrame(0);
                if(Mirror) {
                    g.drawRegion(partImage, 0, 0, partImage.getWidth(), partImage.getHeight(), Sprite.TRANS_MIRROR, skaterScreenX, skaterScreenY, Graphics.TOP | Graphics.LEFT);
                    return;
                } else {
                    drawImageTopLeft(partImage, skaterScreenX, skaterScreenY);
                    return;
                }
            case 3:
                partImage = pickSkaterFrame(skaterFrame);
                if(Mirror) {
                    g.drawRegion(partImage, 0, 0, partImage.getWidth(), partImage.getHeight(), Sprite.TRANS_MIRROR, skaterScreenX, skaterScreenY, Graphics.TOP | Graphics.LEFT);
                    return;
                } else {
                    drawImageTopLeft(partImage, skaterScreenX, skaterScreenY);
                    return;
                }
            case 4:
                partImage = pickSkaterFrame(skaterFrame);
                if(Mirror) {
                    g.drawRegion(partImage, 0, 0, partImage.getWidth(), partImage.getHeight(), Sprite.TRANS_MIRROR, skaterScreenX, skaterScreenY, Graphics.TOP | Graphics.LEFT);
                    return;
                } else {
                    drawImageTopLeft(partImage, skaterScreenX, skaterScreenY);
                    return;
                }
            case 5:
                partImage = pickSkaterFrame(jumpFrameIndices[skaterFrame]);
                if(Mirror) {
                    g.drawRegion(partImage, 0, 0, partImage.getWidth(), partImage.getHeight(), Sprite.TRANS_MIRROR, skaterScreenX, skaterScreenY, Graphics.TOP | Graphics.LEFT);
                    return;
                } else {
                    drawImageTopLeft(partImage, skaterScreenX, skaterScreenY);
                    return;
                }
            case 6:
                int direction = 1;
                int xOffset = 0;
                // The skill22Frames[18] image is drawn before the parts, so the parts overlap it. Its x
                // depends on isFacingLeft().
                if (skill == 22 && skaterFrame >= 4 && skaterFrame <= 20) {
                    if (this.isFacingLeft()) {
                        this.drawImageTopLeft(this.skill22Frames[18], -18 - cameraX - 11, 266 - cameraY - 2);
                    } else {
                        this.drawImageTopLeft(this.skill22Frames[18], 429 - cameraX - 11, 266 - cameraY - 2);
                    }
                }

                int j;
                // Each of the skillPartCounts[skill] parts takes its image from skillPartFrameIndices[skill] at skaterFrame +
                // skaterFrameCounts[6][skill] * j, so skaterFrameCounts[6][skill] is the index stride between parts of one frame.
                for (j = 0; j < skillPartCounts[skill]; ++j) {
                    partImage = pickSkaterFrame(skillPartFrameIndices[skill][skaterFrame + skaterFrameCounts[6][skill] * j]);
                    // direction is declared outside the loop, so once it turns -1 it stays -1 for
                    // every later part. xOffset is only recomputed for non-null parts, so a null
                    // part keeps the previous value.
                    if (this.isFacingLeft() && j != 0) {
                        direction = -1;
                        if (partImage != null) {
                            xOffset = skillFrameWidths[skill][skillPartFrameIndices[skill][skaterFrame]] - partImage.getWidth();
                        }
                    }

                    int finalX;
                    int finalY;
                    if (j == 0) {
                        finalX = skaterScreenX;
                        finalY = skaterScreenY;
                    } else {
                        // Part j's offset is the pair in row skaterFrame + skaterFrameCounts[6][skill] * (j - 1) of
                        // skillPartOffsets[skill], the same stride as the parts' images in skillPartFrameIndices[skill].
                        finalX = skaterScreenX + skillPartOffsets[skill][skaterFrame + skaterFrameCounts[6][skill] * (j - 1)][0] * direction + xOffset;
                        finalY = skaterScreenY + skillPartOffsets[skill][skaterFrame + skaterFrameCounts[6][skill] * (j - 1)][1];
                    }

                    // Only case 6 skips null parts. The other cases read partImage's size directly
                    // whenever Mirror is set.
                    if (partImage != null) {
                        if (Mirror) {
                            g.drawRegion(partImage, 0, 0, partImage.getWidth(), partImage.getHeight(), Sprite.TRANS_MIRROR, finalX, finalY, Graphics.TOP | Graphics.LEFT);
                        } else {
                            drawImageTopLeft(partImage, finalX, finalY);
                        }
                    }
                }
                break;
            case 7:
                this.g.setColor(255, 255, 255);
                partImage = pickSkaterFrame(jumpFrameIndices[0]);
                if (Mirror) {
                    g.drawRegion(partImage, 0, 0, partImage.getWidth(), partImage.getHeight(), Sprite.TRANS_MIRROR, skaterScreenX, skaterScreenY, Graphics.TOP | Graphics.LEFT);
                    return;
                } else {
                    drawImageTopLeft(partImage, skaterScreenX, skaterScreenY);
                    return;
                }
            case 8:
                this.g.setColor(255, 255, 255);
                partImage = pickSkaterFrame(jumpFrameIndices[0]);
                if (Mirror) {
                    g.drawRegion(partImage, 0, 0, partImage.getWidth(), partImage.getHeight(), Sprite.TRANS_MIRROR, skaterScreenX, skaterScreenY, Graphics.TOP | Graphics.LEFT);
                    return;
                } else {
                    drawImageTopLeft(partImage, skaterScreenX, skaterScreenY);
                    return;
                }
        }
    }

    private void drawItemIcon(Image image, int unused, int y) {
        this.g.setColor(16777215);
        // drawRect outlines a 28-by-28 box, since width 27 covers pixels 22 through 49. It starts
        // one pixel above y.
        this.g.drawRect(22, y - 1, 27, 27);
        this.drawImageTopLeft(image, 22 + absDifference(27, image.getWidth()) / 2, y + absDifference(27, image.getHeight()) / 2);
    }

    private void drawReturnButton(int y) {
        // The image is centred on x 120. drawReturnButton and drawReturnOption draw the same thing.
        this.drawImageAnchored(this.returnImages[0], 120, y + 213, Graphics.TOP | Graphics.HCENTER);
    }

    private void drawReturnOption(int y) {
        this.drawImageAnchored(this.returnImages[0], 120, y + 213, Graphics.TOP | Graphics.HCENTER);
    }



    private void drawTitleScreen() {
        // Load logo images on first use
        if (titleLogoImages == null) {
            titleLogoImages = new Image[2];
        }
        for (int i = 0; i < 2; i++) {
            if (titleLogoImages[i] == null) {
                titleLogoImages[i] = loadImage("/logo" + i + ".png");
            }
        }

        fillScreenWhite();

        // Update intro step
        sceneFrame++;

        // Cap the intro step
        if (sceneFrame >= 41) {
            sceneFrame = 41;
        }
        switch (sceneFrame) {
            case 0:
                return;
            case 1:
                // Steps 1 to 7 slide introImages[0] left from x 186 to 16, and drawFramedImage() frames it at each
                // position.
                drawFramedImage(introImages[0], 186, 0);
                return;
            case 2:
                drawFramedImage(introImages[0], 129, 0);
                return;
            case 3:
                drawFramedImage(introImages[0], 73, 0);
                return;
            case 4:
                drawFramedImage(introImages[0], 59, 0);
                return;
            case 5:
                drawFramedImage(introImages[0], 44, 0);
                return;
            case 6:
                drawFramedImage(introImages[0], 30, 0);
                return;
            case 7:
                drawFramedImage(introImages[0], 16, 0);
                return;
            case 8:
                drawFramedImage(introImages[1], 11, 0);
                return;
            case 9:
                drawFramedImage(introImages[1], 10, 0);
                drawFramedImage(introImages[2], -absDifference(introImages[2].getWidth(), 7), 164);
                return;
            case 10:
                drawFramedImage(introImages[1], 7, 0);
                drawFramedImage(introImages[2], -absDifference(introImages[2].getWidth(), 63), 164);
                return;
            case 11:
                drawFramedImage(introImages[1], 5, 0);
                drawFramedImage(introImages[2], -absDifference(introImages[2].getWidth(), 119), 164);
                return;
            case 12:
                drawFramedImage(introImages[1], 2, 0);
                drawFramedImage(introImages[2], -absDifference(introImages[2].getWidth(), 175), 164);
                return;
            case 13:
                drawFramedImage(introImages[1], -absDifference(introImages[1].getWidth(), 223), 0);
                drawFramedImage(introImages[2], 29, 164);
                return;

            case 14:
                drawFramedImage(introImages[1], -absDifference(introImages[1].getWidth(), 223), 0);
                drawFramedImage(introImages[2], 31, 164);
                return;
            case 15:
                drawFramedImage(introImages[1], -absDifference(introImages[1].getWidth(), 223), 0);
                drawFramedImage(introImages[3], 33, 164);
                return;
            case 16:
                drawFramedImage(introImages[1], -absDifference(introImages[1].getWidth(), 221), 0);
                drawFramedImage(introImages[3], 35, 164);
                drawFramedImage(introImages[4], 167, 88);
                return;
            case 17:
                drawFramedImage(introImages[1], -absDifference(introImages[1].getWidth(), 219), 0);
                drawFramedImage(introImages[3], 34, 164);
                drawFramedImage(introImages[4], 97, 88);
                return;

            case 18:
                // From here introImages[1] rises 15 px per step while introImages[3] sinks 15 px, so the two
                // move apart vertically.
                drawFramedImage(introImages[1], -absDifference(introImages[1].getWidth(), 217), -15);
                drawFramedImage(introImages[3], 45, 179);
                drawFramedImage(introImages[4], 7, 88);
                return;
            case 19:
                drawFramedImage(introImages[1], -absDifference(introImages[1].getWidth(), 217), -30);
                drawFramedImage(introImages[3], 45, 194);
                drawFramedImage(introImages[4], 0, 88);
                return;
            case 20:
                drawFramedImage(introImages[1], -absDifference(introImages[1].getWidth(), 217), -45);
                drawFramedImage(introImages[3], 45, 209);
                drawFramedImage(introImages[4], -(introImages[4].getWidth() - 231), 88);
                return;
            case 21:
                drawFramedImage(introImages[1], -absDifference(introImages[1].getWidth(), 217), -60);
                drawFramedImage(introImages[3], 45, 224);
                drawFramedImage(introImages[4], -absDifference(introImages[4].getWidth(), 225), 88);
                return;
            case 22:
                drawFramedImage(introImages[1], -absDifference(introImages[1].getWidth(), 217), -75);
                drawFramedImage(introImages[3], 45, 239);
                drawFramedImage(introImages[4], -absDifference(introImages[4].getWidth(), 152), 88);
                return;

            case 23:
                drawFramedImage(introImages[1], -absDifference(introImages[1].getWidth(), 217), -absDifference(introImages[1].getHeight(), 1));
                drawFramedImage(introImages[3], 45, 305);
                drawFramedImage(introImages[4], -absDifference(introImages[4].getWidth(), 83), 107);
                return;
            case 24:
                return;

            case 25:
                drawImageTopLeft(introImages[6], -(2*60), 120);
                return;
            case 26:
                drawImageTopLeft(introImages[6], -(120-40), 80);
                return;
            case 27:
                drawImageTopLeft(introImages[6], 0, 0);
                return;
            case 28:
                drawImageTopLeft(introImages[6], 0, 0);
                // introImages[5] slides in diagonally by 50 px per step. It starts 200 px left of and
                // below its resting place and reaches the bottom-right corner at step 32.
                drawImageTopLeft(introImages[5], screenWidth-introImages[5].getWidth()-200, screenHeight-introImages[5].getHeight()+200);
                return;
            case 29:
                drawImageTopLeft(introImages[6], 0, 0);
                drawImageTopLeft(introImages[5], screenWidth-introImages[5].getWidth()-150, screenHeight-introImages[5].getHeight()+150);
                return;
            case 30:
                drawImageTopLeft(introImages[6], 0, 0);
                drawImageTopLeft(introImages[5], screenWidth-introImages[5].getWidth()-100, screenHeight-introImages[5].getHeight()+100);
                return;
            case 31:
                drawImageTopLeft(introImages[6], 0, 0);
                drawImageTopLeft(introImages[5], screenWidth-introImages[5].getWidth()-50, screenHeight-introImages[5].getHeight()+50);
                return;
            case 32:
                drawImageTopLeft(introImages[6], 0, 0);
                drawImageTopLeft(introImages[5], screenWidth-introImages[5].getWidth(), screenHeight-introImages[5].getHeight());
                return;
            case 33:
            case 34:
            case 35:
                drawImageTopLeft(introImages[6], 0, 0);
                drawImageTopLeft(introImages[5], screenWidth-introImages[5].getWidth(), screenHeight-introImages[5].getHeight());
                // When k_2() is false, introImages[7] is drawn and the step ends. Otherwise the step shows
                // only the two images above.
                if(!k_2()) {
                    drawImageTopLeft(introImages[7], 1, 121);
                    return;
                }
                break;
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
                g.drawImage(titleLogoImages[1], 0, 0, 0);
                if(!k_2()) {
                    drawImageTopLeft(introImages[7], 0, 121);
                    drawImageAnchored(introImages[8], 120, 120+11, Graphics.TOP | Graphics.HCENTER);
                } else {
                    drawImageTopLeft(titleLogoImages[1], 1, 121);
                }

                drawImageTopLeft(introImages[7], 0, 281);
                if(frameCounter < 5) {
                    drawImageAnchored(pressAnyKeyImages[0], 120, 250, Graphics.TOP | Graphics.HCENTER);
                }
                // titleLogoImages[0] sits 10 px from the right edge and 30 px above the bottom.
                drawImageTopLeft(titleLogoImages[0], (screenWidth-titleLogoImages[0].getWidth()-10), screenHeight-titleLogoImages[0].getHeight()-30);
                return;

            case 42:
                drawImageTopLeft(introImages[6], 0, 0);
                drawImageTopLeft(introImages[5], screenWidth-introImages[5].getWidth(), screenHeight-introImages[5].getHeight());
                g.setColor(0);
                g.fillRect(0, 120, screenWidth, 65);
                return;
            case 43:
                drawImageTopLeft(introImages[6], 0, 0);
                drawImageTopLeft(introImages[5], screenWidth-introImages[5].getWidth(), screenHeight-introImages[5].getHeight());
                g.setColor(0);
                g.fillRect(0, 120-14, screenWidth, 88);
                return;
            case 44:
            case 45:
                g.setColor(0);
                g.fillRect(0, 0, screenWidth, screenHeight);
                return;
            case 46:
                return;
            case 47:
                drawBackgroundTiles();
                drawMenuBorder(200, 0);
                return;
            case 48:
                drawBackgroundTiles();
                drawMenuBorder(100, 0);
                return;
            case 49:
                drawBackgroundTiles();
                drawMenuBorder(0, 0);
                drawImageTopLeft(titleImage, 0, 0);
                return;
            case 51:
                drawBackgroundTiles();
                drawMenuBackgroundRight();
                drawMenuBorder(0, 0);
                drawImageTopLeft(titleImage, 0, 0);
                return;
            case 52:
                drawBackgroundTiles();
                drawMenuBackgroundLeft();
                drawMenuBackgroundRight();
                drawMenuBorder(0, 0);
                drawImageTopLeft(titleImage, 0, 0);
                return;
            case 53:
                drawMainMenu();
                break;
            default:
                break;
        }
    }


    private void drawFramedImage(Image image, int x, int y) {
        g.setColor(0);
        // drawRect covers width+1 by height+1 pixels, so starting one pixel up and left with size
        // plus one traces a 1-px black frame just outside the image. For a 50x20 image at (10,10)
        // the frame spans x 9..60 and y 9..30.
        g.drawRect(x-1, y-1, image.getWidth()+1, image.getHeight()+1);
        drawImageTopLeft(image, x, y);
    }

    private void drawMainMenu() {
        drawBackground();
        /* Handle menu navigation */
        if (gmgEnabled.equals("true")) {
            /* GMG */
            switch (mainMenuIndex) {
                case 0:
                    drawCursor(62);
                    break;
                case 1:
                    drawCursor(90);
                    break;
                case 2:
                    drawCursor(118);
                    break;
                case 3:
                    drawCursor(142);
                    break;
                case 4:
                    drawCursor(168);
                    break;
                case 5:
                    drawCursor(194);
                    break;
                case 6:
                    drawCursor(218);
                    break;
                case 7:
                    drawCursor(244);
                    break;
                case 8:
                    drawCursor(270);
                    break;
                default:
                    break;
            }
        } else {
            /* GAME */
            switch (mainMenuIndex) {
                // Indices follow the GMG list, where 3 is MORE GAMES. With that entry hidden, 3
                // has no row here and ITEM SHOP stays at index 4.
                case 0:
                    drawCursor(62);
                    break;
                case 1:
                    drawCursor(93);
                    break;
                case 2:
                    drawCursor(117);
                    break;
                case 4:
                    drawCursor(144);
                    break;
                case 5:
                    drawCursor(169);
                    break;
                case 6:
                    drawCursor(200);
                    break;
                case 7:
                    drawCursor(225);
                    break;
                case 8:
                    drawCursor(250);
                    break;
                default:
                    break;
            }
        }

        // Draw background
        drawImageTopLeft(titleImage, 0, 0);

        /* Draw menu items */
        g.setFont(smallBoldFont);

        // language selects which text is shown: 0 picks the first text, 1 the second, and any other value the
        // third.
        g.setColor(0xf8f8ff);
        g.drawString(language == 0 ? "CHALLENGE" : language == 1 ? "D\u00c9FI" : "DESAF\u00cdO", screenWidth / 2, 64, Graphics.HCENTER | Graphics.TOP);
        g.drawString(language == 0 ? "QUICK START" : language == 1 ? "JEU RAPIDE" : "INICIO RAPIDO", screenWidth / 2, 93, Graphics.HCENTER | Graphics.TOP);
        g.drawString(language == 0 ? "SKILL PRACTICE" : language == 1 ? "  ENTRA\u00ceNEMENT TRICKS" : "PR\u00c1CT.DE HABILIDAD", screenWidth / 2, 120, Graphics.HCENTER | Graphics.TOP);
        /* GAME & GMG */
        if (gmgEnabled.equals("false")) {
            g.drawString(language == 0 ? "ITEM SHOP" : language == 1 ? "BOUTIQUE" : "TIENDA", screenWidth / 2, 145, Graphics.HCENTER | Graphics.TOP);
            g.drawString(language == 0 ? "ARCHIVE" : language == 1 ? "ARCHIVE" : "ARCHIVO", screenWidth / 2, 174, Graphics.HCENTER | Graphics.TOP);
            g.drawString(language == 0 ? "OPTIONS" : language == 1 ? "OPTIONS" : "OPCI\u00d3N", screenWidth / 2, 201, Graphics.HCENTER | Graphics.TOP);
            g.drawString(language == 0 ? "HELP" : language == 1 ? "AIDE" : "AYUDA", screenWidth / 2, 225, Graphics.HCENTER | Graphics.TOP);
            g.drawString(language == 0 ? "EXIT" : language == 1 ? "QUITTER" : "SALIR", screenWidth / 2, 250, Graphics.HCENTER | Graphics.TOP);
        } else {
            g.drawString(language == 0 ? "MORE GAMES" : language == 1 ? "PLUS DES JEUX" : "M\u00c1S JUEGOS", screenWidth / 2, 144, Graphics.HCENTER | Graphics.TOP);
            g.drawString(language == 0 ? "ITEM SHOP" : language == 1 ? "BOUTIQUE" : "TIENDA", screenWidth / 2, 170, Graphics.HCENTER | Graphics.TOP);
            g.drawString(language == 0 ? "ARCHIVE" : language == 1 ? "ARCHIVE" : "ARCHIVO", screenWidth / 2, 194, Graphics.HCENTER | Graphics.TOP);
            g.drawString(language == 0 ? "OPTIONS" : language == 1 ? "OPTIONS" : "OPCI\u00d3N", screenWidth / 2, 220, Graphics.HCENTER | Graphics.TOP);
            g.drawString(language == 0 ? "HELP" : language == 1 ? "AIDE" : "AYUDA", screenWidth / 2, 244, Graphics.HCENTER | Graphics.TOP);
            g.drawString(language == 0 ? "EXIT" : language == 1 ? "QUITTER" : "SALIR", screenWidth / 2, 270, Graphics.HCENTER | Graphics.TOP);
        }

        /* Handle popup */
        if (quitDialogOpen) {
            /* Background */
            g.setColor(0);
            // The band covers rows 63..142. The two 3-px white lines at 63 and 140 sit inside its
            // top and bottom edges.
            g.fillRect(0, 63, screenWidth, 63 + 17);
            /* Lines */
            g.setColor(0xffffff);
            g.fillRect(0, 63, screenWidth, 3);
            g.fillRect(0, 63 + 77, screenWidth, 3);
            g.drawImage(quitDialogImages[1], screenWidth / 2, 73, Graphics.HCENTER | Graphics.TOP);
            if (quitYesSelected) {
                // Each button joins two 33-px slices of quitDialogImages[4]. Columns 0..32 fill its left half,
                // and the second draw shifts the image so columns 167..199 fill the right half.
                // quitYesSelected puts the button at x 54, otherwise at x 134.
                g.setClip(54, 103, 33, quitDialogImages[4].getHeight());
                drawImageTopLeft(quitDialogImages[4], 54, 103);
                g.setClip(87, 103, 33, quitDialogImages[4].getHeight());
                drawImageTopLeft(quitDialogImages[4], 54 - 134, 103);
            } else {
                g.setClip(134, 103, 33, quitDialogImages[4].getHeight());
                drawImageTopLeft(quitDialogImages[4], 134, 103);
                g.setClip(167, 103, 33, quitDialogImages[4].getHeight());
                drawImageTopLeft(quitDialogImages[4], 134 - 134, 103);
            }
            // The clip must be reset before anything else is drawn. It is restored to a fixed
            // 240x306 area, not to screenWidth by screenHeight.
            g.setClip(0, 0, 240, 306);
            /* Text */
            g.drawImage(quitDialogImages[2], 54 + 12, 108, 0);
            g.drawImage(quitDialogImages[3], 148, 108, 0);
        }
    }

    /**
     * The seven bands are 14+14+40+104+40+14+14 = 240 px wide and symmetric about x 120. The unused
     * parameter is not read.
     */
    private void drawPillarBand(int unused, int y) {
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

    private void drawScrollingRow(Image image, int y) {
        int lastIndex = scrollXs.length - 1;
        // Update x positions of flags
        for (int i = 0; i < scrollXs.length; i++) {
            // Every flag moves 10 px per call and is drawn twice, at y+66 and mirrored at 228-y.
            scrollXs[i] += 10;

            drawImageTopLeft(image, scrollXs[i], y+66);
            drawImageTopLeft(image, scrollXs[i], 228-y);
        }
        // If last index is out of bounds
        if (scrollXs[lastIndex] >= screenWidth) {
            // Shift all items up
            for (int i = scrollXs.length - 1; i > 0; i--) {
                scrollXs[i] = scrollXs[i - 1];
            }
            // Update x position of first index
            scrollXs[0] = scrollXs[0] - image.getWidth() - 12;
        }
    }

    private void drawEndingPillars(int step) {
        int y;
        switch (step) {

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
        drawPillarBands(y);
        drawScrollingRow(j_5[0], y);
    }

    private void drawTimeOutPillars(int step) {
        int y;
        switch (step) {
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
        drawPillarBands(y);
    }

    /**
     * Two 90-px pillar blocks span y-90 to y+90 near the top, mirrored by two spanning screenHeight-90-y to
     * screenHeight-y+90 near the bottom. A larger y brings the two groups closer together.
     */
    private void drawPillarBands(int y) {
        drawPillarBand(0, y-90);
        drawPillarBand(0, y+0);
        drawPillarBand(0, screenHeight-90-y);
        drawPillarBand(0, screenHeight-y);
    }

    private void drawEnding(int frame) {
        // Clear out previous layers
        fillScreenWhite();

        if (frame < 6) {
            // Draw background band
            drawImageTopLeft(winResultImages[frame % 2], 0, 90);
            drawImageTopLeft(winResultImages[2], 100, 260 - 22);
            // Draw track
            drawEndingPillars(0);
            return;
        }
        if (frame < 9) {
            // Draw background band
            drawImageTopLeft(winResultImages[frame % 2], 0, 90);
            // Frames 6, 7 and 8 move winResultImages[2] right to x 150, 200 and 250.
            drawImageTopLeft(winResultImages[2], 100 + 50 * (frame - 5), 260 - 22);
            // Draw track
            drawEndingPillars(0);
            return;
        }
        if (frame < 15) {
            drawImageTopLeft(winResultImages[frame % 2], 0, 90);
            drawImageTopLeft(winResultImages[2], 100, 260 - 22);

            // Frames 9 and 10 set the track offset to 20 and 40, and 11 to 14 hold it at 64.
            switch (frame) {
            case 9:
                drawEndingPillars(0 + 1);
                return;
            case 10:
                drawEndingPillars(0 + 2);
                return;
            case 11:
            case 12:
            case 13:
            case 14:
                drawEndingPillars(0 + 3);
                break;
            default:
                break;
            }
            return;
        }
        fillScreenBlack();
        switch (frame) {
        // Each image's top edge is centred on the given x.
        // Frame 79 shows only endingImages[1]. Every other frame from 15 up adds endingImages[0] below it.
        case 79:
            drawImageAnchored(endingImages[1], screenWidth / 2, 69, Graphics.TOP | Graphics.HCENTER);
            break;
        case 80:
            drawImageAnchored(endingImages[1], screenWidth / 2, 69, Graphics.TOP | Graphics.HCENTER);
            drawImageAnchored(endingImages[0], screenWidth / 2, 179, Graphics.TOP | Graphics.HCENTER);
            break;
        case 81:
            drawImageAnchored(endingImages[1], screenWidth / 2, 69, Graphics.TOP | Graphics.HCENTER);
            drawImageAnchored(endingImages[0], screenWidth / 2, 179, Graphics.TOP | Graphics.HCENTER);
            break;
        case 82:
            drawImageAnchored(endingImages[1], screenWidth / 2, 69, Graphics.TOP | Graphics.HCENTER);
            drawImageAnchored(endingImages[0], screenWidth / 2, 179, Graphics.TOP | Graphics.HCENTER);
            break;
        case 83:
            drawImageAnchored(endingImages[1], screenWidth / 2, 69, Graphics.TOP | Graphics.HCENTER);
            drawImageAnchored(endingImages[0], screenWidth / 2, 179, Graphics.TOP | Graphics.HCENTER);
            break;
        default:
            drawImageAnchored(endingImages[1], screenWidth / 2, 69, Graphics.TOP | Graphics.HCENTER);
            drawImageAnchored(endingImages[0], screenWidth / 2, 179, Graphics.TOP | Graphics.HCENTER);
            break;
        }

        drawImageAnchored(endingMatchImages[0], 120, 200, Graphics.HCENTER | Graphics.TOP);
    }

    /**
     * Draws a downward arrowhead centred on x 188. Its rows are 11, 9, 7, 5, 3 and 1 px wide, with
     * the tip at (188,197).
     */
    private void drawDownArrow(int red, int green, int blue) {
        g.setColor(red, green, blue);

        g.fillRect(183, 191, 11, 2);
        g.fillRect(184, 193, 9, 1);
        g.fillRect(185, 194, 7, 1);
        g.fillRect(186, 195, 5, 1);
        g.fillRect(187, 196, 3, 1);
        g.fillRect(188, 197, 1, 1);
    }



	private void drawHud() {
		// Time left is 90 minus tickCount, floored at 0. For example, tickCount = 85 gives 5, which falls in the
		// 1..10 window that draws the red warning strip below.
		int roundSecondsLeft = 90 - tickCount;
		if (roundSecondsLeft < 0) {
			roundSecondsLeft = 0;
		}
		if (skaterState != 7 && skaterState != 8) {
			int hudTileWidth = gameUiImages[1].getWidth();
			int hudTileCount = screenWidth / hudTileWidth + 1;
			for (int i = 0; i < hudTileCount; i++) {
				drawImageTopLeft(gameUiImages[1], hudTileWidth * i, screenHeight - gameUiImages[1].getHeight());
			}
			// level bars, at most 10
			int[] barY = { 280, 280, 280, 280, 280, 280, 280, 277, 275, 270 };
			int[] barFrame = { 8, 8, 7, 6, 5, 4, 3, 2, 1, 0 };
			byte bars;
			// Capped at 10 because barY and barFrame have only ten entries; a larger speed would
			// index past them.
			if (speed > 10) {
				bars = 10;
			} else {
				bars = speed;
			}
			g.setColor(0);
			for (int i = 0; i < 10; i++) {
				if (bars > i) {
					// Bar i goes at x = 142 + 9i, raised 30 from its table y. For example, i = 9
					// gives (223, 240) with frame 0.
					drawImageTopLeft(gaugeImages[barFrame[i]], 142 + i * 9, barY[i] - 30);
				}
			}
			if (speed <= 4) {
				// At low levels, frameCounter parity moves the icon one pixel back and forth, so it
				// jitters every other tick.
				if (frameCounter % 2 == 0) {
					drawImageTopLeft(push5Image, 187, 242);
				} else {
					drawImageTopLeft(push5Image, 186, 242);
				}
			}
			// With gameMode == 2 only the background row and bars are drawn; the timer and counters are
			// skipped.
			if (gameMode == 2) {
				return;
			}
			if (screen == 18) {
				drawNumber(timerDigitImages, 0, 11, 245, 2, 1);
				drawImageTopLeft(digitImages[10], 65, 265);
			} else {
				if (roundState != 0) {
					if (roundSecondsLeft <= 10 && roundSecondsLeft > 0) {
						g.setColor(0xff0000);
						g.fillRect(0, 220, 240, 12);
						drawImageAnchored(timeOutImages[1], 120, 220, Graphics.TOP | Graphics.HCENTER);
					}
					drawNumber(timerDigitImages, roundSecondsLeft, 11, 245, 2, 1);
					drawImageTopLeft(digitImages[10], 65, 265);
				} else {
					drawNumber(timerDigitImages, 90, 11, 245, 2, 1);
					drawImageTopLeft(digitImages[10], 65, 265);
				}
			}
			if (roundState == 1) {
				if (screen == 18 || gameMode == 2) {
					drawNumber(digitImages, 0, 85, 265, 2, 0x0);
				} else {
					// The counter steps 0, 5, ..., 55 and then wraps to 0, so 59 - roundTimerFraction runs from 59
					// down to 4 and always fits the two digits drawn. hidenoty freezes the counter
					// but the value is still drawn.
					if (roundTimerFraction < 54) {
						if (hidenoty == false) {
							roundTimerFraction += 5;
						}
					} else {
						roundTimerFraction = 0;
					}
					drawNumber(digitImages, 59 - roundTimerFraction, 85, 265, 2, 0x0);
				}
			} else {
				drawNumber(digitImages, 0, 85, 265, 2, 0);
			}
			return;
		}
		// Only the modes where skaterState is 7 or 8 reach this layout.
		drawPillarBand(0, 0);
		drawPillarBand(0, screenHeight - 90);
		if (!hasTargetSkill() && roundState != 3) {
			drawImageTopLeft(gameUiImages[0], 13, 9);
		} else {
			drawImageTopLeft(skillCommandImage, 3, 14);
			loadSkillTexts();
			g.setFont(smallBoldFont);
			g.setColor(0xf8f8ff);
			g.drawString(localizedSkillNames[skillManualIndex[targetSkill]], 59, 14, 0);
		}
		if (hasTargetSkill() || roundState == 3) {
			// A cell value of -6 leaves that column blank, frame included.
			for (int col = 0; col < skillKeyPatterns[targetSkill].length; col++) {
				if (skillKeyPatterns[targetSkill][col] != -6) {

					drawImageTopLeft(gameUiImages[2], 9 + col * 27, 32);
					drawNumber(keyDigitImages, skillKeyPatterns[targetSkill][col], 17 + col * 27, 37, 1, 2);
				}
			}
		}
		// -1 marks an empty digit slot
		for (int idx = 0; idx < enteredKeys.length; idx++) {
			// Only filled slots get a frame, but each slot keeps its fixed 17 px position.
			if(enteredKeys[idx]!=-1){
			drawImageTopLeft(gameUiImages[2], 9 + idx * 17, 257);
			drawNumber(keyDigitImages, enteredKeys[idx], 17 + idx * 17, 262, 1, 2);
			}
		}
		if (skillSucceeded) {
			drawImageTopLeft(gameUiImages[8], 120, 250);
		} else {
			// tutorialStep values 13 to 15 always show 3 instead of inputSecondsLeft.
			if (tutorialStep == 13 || tutorialStep == 14 || tutorialStep == 15) {
				drawNumber(timerDigitImages, 3, 154, 241, 1, 1);
			} else {
				drawNumber(timerDigitImages, inputSecondsLeft, 154, 241, 1, 1);
			}
			drawImageTopLeft(digitImages[10], 177, 250);
			if (inputTick == 0) {
				drawNumber(digitImages, 0, 202, 250, 2, 0x0);
			} else {
				if (inputSecondsLeft == 0) {
					// The value only animates while inputLastSecondFrames is 3..10 and inputSecondsLeft is 0. Each
					// drawn frame lowers inputLastSecondFrames by one, so the animation stops once inputLastSecondFrames reaches 2.
					if (inputLastSecondFrames <= 10 && inputLastSecondFrames > 2) {
						if (inputLastSecondFraction < 54) {
							if (hidenoty == false) {
								inputLastSecondFraction += 5;
							}
						} else {
							inputLastSecondFraction = 0;
						}
						drawNumber(digitImages, 59 - inputLastSecondFraction, 202, 250, 2, 0x0);
						inputLastSecondFrames--;
						if (inputLastSecondFrames < 0) {
							inputLastSecondFrames = 0;
						}
					} else {
						drawNumber(digitImages, 0, 202, 250, 2, 0x0);
					}
				} else {
					if (skaterState == 8) {
						drawNumber(digitImages, 0, 202, 250, 2, 0x0);
					} else if (roundState == 3 || roundState == 2) {
						drawNumber(digitImages, 0, 202, 250, 2, 0x0);
					} else {
						if (inputTimerFraction < 54) {
							if (hidenoty == false) {
								inputTimerFraction += 5;
							}
						} else {
							inputTimerFraction = 0;
						}
						drawNumber(digitImages, 59 - inputTimerFraction, 202, 250, 2, 0x0);
					}
				}
			}
		}
		drawScrollingRow(gameUiImages[7], 0);
		// This overlay is suppressed whenever the judgementIndex == 8 screen is drawn instead.
		if (skaterState == 8 && !skillSucceeded && judgementIndex != 8) {
			drawImageTopLeft(judgeImages[4], 42, 60);
		}
		if (judgementIndex == 8) {
			drawJudgementLabel();
		}
	}

	private void drawScoreBar() {
		// Modes 7 and 8 and screen == 18 draw no top bar at all.
		if (skaterState == 7 || skaterState == 8 || screen == 18) {
			return;
		}
		if (gameMode == 1) {
			if (taskTimePhase) {
				drawScore(1, 2, score);
			} else {
				if (roundState != 3) {
					if (roundState == 2 || roundState == 6) {
						drawScore(2, 3, score);
					} else {
						drawScore(2, 3, score);
					}
				} else {
					drawScore(2, 3, score);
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
			drawNumber(scoreBarDigitImages, halfGoalScores[countTournamentsWon()][goalScoreMatchIndex] << 1, 110, 2, 3, 3);
			return;
		}
		if (gameMode == 2) {
			drawImageTopLeft(practiceLabelImages[0], 4, 3);
			return;
		}
		drawScore(144, 3, score);
		int y = 0;
		// When k_2() holds, the number moves up 40 px, giving y = 49 instead of 89.
		if (k_2()) {
			y = -40;
		}
		if (gameMode == 0) {
			drawImageTopLeft(scoreLabelImages[1], 0, 2);
			drawNumber(scoreBarDigitImages, highScore, 94 + y - 5, 3, 4, 3);
		}
	}

	private void drawScore(int x, int y, int value) {
		// The label comes first, with a four-digit value 60 px to its right at 7 px spacing.
		drawImageTopLeft(scoreLabelImages[0], x, y);
		drawNumber(scoreBarDigitImages, value, x + 60, y, 4, 3);
	}

	// draws the value as digitCount digits, spaced according to spacingMode
	private void drawNumber(Image images[], int value, int x, int y, int digitCount, int spacingMode) {
		// A spacingMode outside 0..5 leaves spacing at 0, so every digit lands on the same spot.
		int spacing = 0;
		switch (spacingMode) {
		case 0:
			spacing = 15;
			break;
		case 1:
			spacing = 35;
			break;
		case 2:
			spacing = 14;
			break;
		case 3:
			spacing = 8;
			break;
		case 4:
			spacing = 7;
			break;
		case 5:
			spacing = 5;
			break;
		}
		int offset = 0;
		int remaining = value;
		int divisor = 1;
		int[] digits = new int[digitCount];

		// divisor starts at 10^(digitCount-1). For example, digitCount = 3 and value 245 give divisor = 100
		// and digits 2, 4, 5.
		for (int u = 0; u < digitCount - 1; u++) {
			divisor *= 10;
		}

		// If the value has more than digitCount digits, the first quotient exceeds 9 and indexes past the
		// digit images. A negative value gives negative indexes.
		for (int u = 0; u < digitCount; u++) {
			int digit = remaining / divisor;
			int w = remaining % divisor;
			divisor = divisor / 10;
			remaining = w;
			digits[u] = digit;
		}

		for (int j = 0; j < digitCount; j++) {
			if (j != 0) {
				offset += spacing;
			}
			drawImageTopLeft(images[digits[j]], x + offset, y);
		}
	}

	private void drawBackgroundTiles() {
		int imageWidth = menuTileImages[0].getWidth();
		int imageHeight = menuTileImages[0].getHeight();
		// Ceiling division, so a partial tile covers the edge. For example, width 240 with 50 px
		// tiles gives 5 columns.
		int columnCount = screenWidth % imageWidth != 0 ? screenWidth / imageWidth + 1 : screenWidth / imageWidth;
		int rowCount = screenHeight % imageHeight != 0 ? screenHeight / imageHeight + 1 : screenHeight / imageHeight;
		for (int i = 0; i < rowCount; i++) {
			for (int j = 0; j < columnCount; j++) {
				drawImageTopLeft(menuTileImages[0], j * imageWidth, i * imageHeight);
			}
		}
	}

	private void drawMenuBorder(int x, int unused) {
		// The black fills go first so the frame images are drawn over them. The unused argument is not
		// read.
		g.setColor(0x000000);
		g.fillRect(x + 5 + menuBorderImages[0].getWidth(), menuBorderImages[1].getHeight() + 25,
				137, menuBorderImages[2].getHeight() + 55);
		g.fillRect(x + menuBackgroundImages[0].getWidth() + menuBackgroundImages[1].getWidth(), screenHeight - menuBorderImages[3].getHeight(),
				screenWidth - (menuBackgroundImages[0].getWidth() + menuBackgroundImages[1].getWidth()), menuBorderImages[3].getHeight());

		drawImageTopLeft(menuBorderImages[0], x + 5, screenHeight - menuBorderImages[0].getHeight());
		drawImageTopLeft(menuBorderImages[1], x + 5 + menuBorderImages[0].getWidth(), 25);
		drawImageTopLeft(menuBorderImages[2], x + screenWidth - menuBorderImages[2].getWidth(), menuBorderImages[1].getHeight() + 25);
		drawImageTopLeft(menuBorderImages[3], x + 5 + menuBorderImages[0].getWidth(), screenHeight - menuBorderImages[3].getHeight());
	}

	private void drawMenuBackgroundLeft() {
		drawImageTopLeft(menuBackgroundImages[0], 0, screenHeight - menuBackgroundImages[0].getHeight());
	}

	private void drawMenuBackgroundRight() {
		drawImageTopLeft(menuBackgroundImages[1], menuBackgroundImages[0].getWidth(), screenHeight - menuBackgroundImages[1].getHeight());
	}

	private void drawBackground() {
		drawBackgroundTiles();
		drawMenuBackgroundLeft();
		drawMenuBackgroundRight();
		drawMenuBorder(0, 0);
	}

	private void drawBracketLine1(int x, int w, int unused) {
		// bracketSlot picks one of eight rows, 0..7. Any other value draws nothing here and in the
		// sibling helpers.
		switch (bracketSlot) {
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

	private void drawBracketMarker1(int shift, int dx, boolean won, int unused) {
		switch (bracketSlot) {
		case 0:
			drawSkaterMarker(dx + 149, 63, shift, sceneFrame);
			if (won) {
				drawWonText(dx + 149, 63, shift, sceneFrame);
			}
			return;
		case 1:
			drawSkaterMarker(dx + 149, 92, shift, sceneFrame);
			if (won) {
				drawWonText(dx + 149, 92, shift, sceneFrame);
			}
			return;
		case 2:
			drawSkaterMarker(dx + 149, 113, shift, sceneFrame);
			if (won) {
				drawWonText(dx + 149, 113, shift, sceneFrame);
			}
			return;
		case 3:
			drawSkaterMarker(dx + 149, 142, shift, sceneFrame);
			if (won) {
				drawWonText(dx + 149, 142, shift, sceneFrame);
			}
			return;
		case 4:
			drawSkaterMarker(dx + 149, 163, shift, sceneFrame);
			if (won) {
				drawWonText(dx + 149, 163, shift, sceneFrame);
			}
			return;
		case 5:
			drawSkaterMarker(dx + 149, 192, shift, sceneFrame);
			if (won) {
				drawWonText(dx + 149, 192, shift, sceneFrame);
			}
			return;
		case 6:
			drawSkaterMarker(dx + 149, 213, shift, sceneFrame);
			if (won) {
				drawWonText(dx + 149, 213, shift, sceneFrame);
			}
			return;
		case 7:
			drawSkaterMarker(dx + 149, 242, shift, sceneFrame);
			if (won) {
				drawWonText(dx + 149, 242, shift, sceneFrame);
			}
			return;
		}
	}

	private void drawBracketJoin1(int x, int unused) {
		switch (bracketSlot) {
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

	private void drawBracketLine2(int x, int w, int unused) {
		// Rows pair up at this stage: 0/1, 2/3, 4/5 and 6/7 each share one line.
		switch (bracketSlot) {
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

	private void drawBracketMarker2(int shift, int dx, boolean won, int unused) {
		switch (bracketSlot) {
		case 0:
			drawSkaterMarker(dx + 174, 75, shift, sceneFrame);
			if (won) {
				drawWonText(dx + 174, 75, shift, sceneFrame);
			}
			return;
		case 1:
			drawSkaterMarker(dx + 174, 75, shift, sceneFrame);
			if (won) {
				drawWonText(dx + 174, 75, shift, sceneFrame);
			}
			return;
		case 2:
			drawSkaterMarker(dx + 174, 125, shift, sceneFrame);
			if (won) {
				drawWonText(dx + 174, 125, shift, sceneFrame);
			}
			return;
		case 3:
			drawSkaterMarker(dx + 174, 125, shift, sceneFrame);
			if (won) {
				drawWonText(dx + 174, 125, shift, sceneFrame);
			}
			return;
		case 4:
			drawSkaterMarker(dx + 174, 175, shift, sceneFrame);
			if (won) {
				drawWonText(dx + 174, 175, shift, sceneFrame);
			}
			return;
		case 5:
			drawSkaterMarker(dx + 174, 175, shift, sceneFrame);
			if (won) {
				drawWonText(dx + 174, 175, shift, sceneFrame);
			}
			return;
		case 6:
			drawSkaterMarker(dx + 174, 225, shift, sceneFrame);
			if (won) {
				drawWonText(dx + 174, 225, shift, sceneFrame);
			}
			return;
		case 7:
			drawSkaterMarker(dx + 174, 225, shift, sceneFrame);
			if (won) {
				drawWonText(dx + 174, 225, shift, sceneFrame);
			}
			return;
		}
	}

	private void drawBracketJoin2(int x, int len, int unused) {
		switch (bracketSlot) {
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

	private void drawBracketLine3(int x, int w, int unused) {
		// Here the rows merge into two groups, 0..3 at y 101 and 4..7 at y 204.
		switch (bracketSlot) {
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

	private void drawBracketMarker3(int shift, int dx, int unused) {
		switch (bracketSlot) {
		case 0:
			drawSkaterMarker(dx + 195, 101, shift, sceneFrame);
			return;
		case 1:
			drawSkaterMarker(dx + 195, 101, shift, sceneFrame);
			return;
		case 2:
			drawSkaterMarker(dx + 195, 101, shift, sceneFrame);
			return;
		case 3:
			drawSkaterMarker(dx + 195, 101, shift, sceneFrame);
			return;
		case 4:
			drawSkaterMarker(dx + 195, 204, shift, sceneFrame);
			return;
		case 5:
			drawSkaterMarker(dx + 195, 204, shift, sceneFrame);
			return;
		case 6:
			drawSkaterMarker(dx + 195, 204, shift, sceneFrame);
			return;
		case 7:
			drawSkaterMarker(dx + 195, 204, shift, sceneFrame);
			return;
		}
	}

	private void drawBracketJoin3(int x, int unused) {
		switch (bracketSlot) {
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

	private void drawBracketMarker4(int shift, boolean won, int unused) {
		// Every row 0..7 draws at the same final spot; bracketSlot only gates whether anything is drawn.
		switch (bracketSlot) {
		case 0:
			drawSkaterMarker(195, 152, shift, sceneFrame);
			if (won) {
				drawWonText(195, 152 - 21, shift, sceneFrame);
			}
			return;
		case 1:
			drawSkaterMarker(195, 152, shift, sceneFrame);
			if (won) {
				drawWonText(195, 152 - 21, shift, sceneFrame);
			}
			return;
		case 2:
			drawSkaterMarker(195, 152, shift, sceneFrame);
			if (won) {
				drawWonText(195, 152 - 21, shift, sceneFrame);
			}
			return;
		case 3:
			drawSkaterMarker(195, 152, shift, sceneFrame);
			if (won) {
				drawWonText(195, 152 - 21, shift, sceneFrame);
			}
			return;
		case 4:
			drawSkaterMarker(195, 152, shift, sceneFrame);
			if (won) {
				drawWonText(195, 152 - 21, shift, sceneFrame);
			}
			return;
		case 5:
			drawSkaterMarker(195, 152, shift, sceneFrame);
			if (won) {
				drawWonText(195, 152 - 21, shift, sceneFrame);
			}
			return;
		case 6:
			drawSkaterMarker(195, 152, shift, sceneFrame);
			if (won) {
				drawWonText(195, 152 - 21, shift, sceneFrame);
			}
			return;
		case 7:
			drawSkaterMarker(195, 152, shift, sceneFrame);
			if (won) {
				drawWonText(195, 152 - 21, shift, sceneFrame);
			}
			return;
		}
	}

	// player label with a small arrow that bobs on odd ticks
	private void drawSkaterMarker(int x, int y, int shift, int tick) {
		// A negative odd tick gives -1 from %, so it never bobs.
		int bob = 0;
		if (tick % 2 == 1) {
			bob = -3;
		}
		g.setColor(0xfe020b);
		g.fillRect(x + shift - 6 - 10, y - 16 - 6, 45, 16);
		g.setFont(smallBoldFont);
		g.setColor(0xf8f8ff);
		// language 0 gives English and 1 gives French; any other value gives Spanish.
		g.drawString((language == 0) ? "You" : ((language == 1) ? "Vous" : "TÚ"), x - 5 + shift - 6 + 10 + 5, y - 17 - 6, Graphics.TOP | Graphics.HCENTER);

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
	private void drawWonText(int x, int y, int shift, int tick) {
		// The text shows on even ticks while the arrow bobs on odd ones, so the two alternate.
		if (tick % 2 == 0) {
			g.setColor(0xfe020b);
			g.setFont(smallBoldFont);
			g.drawString((language == 0) ? "You Won" : ((language == 1) ? "vous avez gagné" : "usted ganó"), x + shift - 28, y, Graphics.TOP | Graphics.HCENTER);
		}
	}



    private void drawJudgement() {
        // The judgement label is drawn only while judgementTimer is non-negative, isSkillActive()
        // is false and judgementIndex is not 8.
        if(this.judgementTimer >= 0 && !this.isSkillActive() && this.judgementIndex != 8) {
            this.drawJudgementLabel();
        }
    }

    private void drawJudgementLabel() {
        // When judgementTimer is 4, the label anchor scorePopupX/scorePopupY is recomputed. If pendingMove or skaterState
        // is 4, scorePopupX moves 20px left. For example, skaterScreenX 100 and skaterFrameWidth 30 give 130, or 110.
        if(this.judgementTimer == 4) {
            if(this.pendingMove == 4 || this.skaterState == 4) {
                this.scorePopupX = this.skaterScreenX + this.skaterFrameWidth - 20;
            } else {
                this.scorePopupX = this.skaterScreenX + this.skaterFrameWidth;
            }

            this.scorePopupY = this.skaterScreenY + this.skaterFrameHeight / 2;
        }

        this.g.setFont(this.largeFont);
        this.g.setColor(255, 0, 0);
        // Each label is centred on screenWidth/2.
        if(this.language == 0) {
            if(this.judgementIndex == 8) {
                this.g.setFont(this.largeFont);
                this.g.setColor(255, 0, 0);
                this.g.drawString(judgeEN[this.judgementIndex], this.screenWidth / 2, 85, Graphics.TOP | Graphics.HCENTER);
            } else {
                this.g.setFont(this.largeFont);
                this.g.setColor(255, 0, 0);
                this.g.drawString(judgeEN[this.judgementIndex], this.screenWidth / 2, 75, Graphics.TOP | Graphics.HCENTER);
            }
        } else if(this.language == 1) {
            if(this.judgementIndex == 8) {
                this.g.setFont(this.largeFont);
                this.g.setColor(255, 0, 0);
                this.g.drawString(judgeFR[this.judgementIndex], this.screenWidth / 2, 85, Graphics.TOP | Graphics.HCENTER);
            } else {
                this.g.setFont(this.largeFont);
                this.g.setColor(255, 0, 0);
                this.g.drawString(judgeFR[this.judgementIndex], this.screenWidth / 2, 75, Graphics.TOP | Graphics.HCENTER);
            }
        } else if(this.judgementIndex == 8) {
            this.g.setFont(this.largeFont);
            this.g.setColor(255, 0, 0);
            this.g.drawString(judgeES[this.judgementIndex], this.screenWidth / 2, 85, Graphics.TOP | Graphics.HCENTER);
        } else {
            this.g.setFont(this.largeFont);
            this.g.setColor(255, 0, 0);
            this.g.drawString(judgeES[this.judgementIndex], this.screenWidth / 2, 75, Graphics.TOP | Graphics.HCENTER);
        }

        // The sign of scoreChange picks the icon: signImages[0] for positive, signImages[1] for
        // negative. The number drawn beside it is always the magnitude.
        if(this.judgementTimer > 2 && this.scoreChange != 0) {
            if(this.scoreChange > 0) {
                this.drawImageTopLeft(this.signImages[0], this.scorePopupX, this.scorePopupY - 12);
            } else {
                this.drawImageTopLeft(this.signImages[1], this.scorePopupX, this.scorePopupY - 12);
            }

            this.drawNumber(this.pointDigitImages, Math.abs(this.scoreChange), this.scorePopupX + 17, this.scorePopupY - 12, XSportsCvs.countDigits(Math.abs(this.scoreChange)), 2);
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
        this.drawImageAnchored(this.tutorialImages[0], 66, 185, Graphics.BOTTOM | Graphics.HCENTER);
        this.drawImageAnchored(this.tutorialImages[1], 66, 259, Graphics.TOP | Graphics.HCENTER);
        this.drawImageAnchored(this.tutorialImages[7], 103, 222, Graphics.VCENTER | Graphics.LEFT);
        this.drawImageAnchored(this.tutorialImages[3], 29, 222, Graphics.VCENTER | Graphics.RIGHT);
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
        this.g.setFont(this.smallBoldFont);
        this.g.setColor(0xf8f8ff);
        this.g.drawString((this.language == 0)?"PRESS OK BUTTON":((this.language == 1)?"APPUYEZ SUR OK":"PULSA EL BOT\u00d3N OK"), 120, 111, Graphics.TOP | Graphics.HCENTER);
    }

    public void tutoGoodPrt() {
        this.g.setColor(36, 36, 85);
        this.g.fillRect(0, 28, SCREEN_WIDTH, 4);
        this.g.fillRect(0, 68, SCREEN_WIDTH, 4);
        this.g.setColor(73, 73, 170);
        // Two 4px dark stripes (rows 28 and 68) frame a 36px band starting at row 32.
        this.g.fillRect(0, 32, SCREEN_WIDTH, 36);
        this.g.setFont(this.smallBoldFont);
        this.g.setColor(0xf8f8ff);
        // French and Spanish both show "BIEN!".
        this.g.drawString((this.language == 0)?"GOOD!":"BIEN!", 120, 36, Graphics.TOP | Graphics.HCENTER);
    }

    public void drawNextPage() {
        this.drawCursor(264);
        this.loadNextImage();
        this.drawImageAnchored(this.nextImages[0], 120, 265, Graphics.TOP | Graphics.HCENTER);
    }

    private void drawTutorial() {
        // Tutorial screen state machine keyed on tutorialStep, with tuto2 as a sub-step inside some
        // states. Values with no case draw nothing here.
        switch(this.tutorialStep) {
        case 0: {
            this.drawBackground();
            this.drawImageTopLeft(this.titleImage, 0, 0);
            this.g.setFont(this.smallBoldFont);
            this.g.setColor(0xf8f8ff);
            this.g.drawString((this.language == 0)?"  DO YOU WANT TO TRY":((this.language == 1)?" VOULEZ-VOUS ESSAYER":"\u00bfQUIERES PROBAR UN"), 120, 97, Graphics.TOP | Graphics.HCENTER);
            this.g.drawString((this.language == 0)?"A TUTORIAL GAME?":((this.language == 1)?" UN JEU DIDACTICIEL?":"TUTORIAL?"), 120, 117, Graphics.TOP | Graphics.HCENTER);
            // The highlight row follows the first set flag, choiceSelection[0] then choiceSelection[1].
            // When neither is set, the highlight goes to row 246, which has no text on this screen.
            if(this.choiceSelection[0]) {
                this.drawCursor(172);
            } else if(this.choiceSelection[1]) {
                this.drawCursor(209);
            } else {
                this.drawCursor(246);
            }

            this.g.setFont(this.smallBoldFont);
            this.g.setColor(0xf8f8ff);
            this.g.drawString((this.language == 0)?"YES TRY TUTORIAL":((this.language == 1)?"ESSAYER DIDACTICIEL":"S\u00cd,PROBAR TUTORIAL"), 120, 172, Graphics.TOP | Graphics.HCENTER);
            this.g.drawString((this.language == 0)?"NO SKIP TUTORIAL":((this.language == 1)?"PASSER DIDACTICIEL":"NO,SALTAR TUTORIAL"), 120, 209, Graphics.TOP | Graphics.HCENTER);
            this.drawReturnOption(33);
            return;
        }
        case 1: {
            this.drawBackground();
            this.drawImageTopLeft(this.titleImage, 0, 0);
            this.g.setColor(0xffffff);
            this.drawImageAnchored(this.tutorialTextImage, 129, 108, Graphics.TOP | Graphics.HCENTER);
            this.g.setColor(0, 0, 0);
            this.g.fillRect(37, 247, 169, 25);
            this.g.setFont(this.smallBoldFont);
            this.g.setColor(0xf8f8ff);
            this.g.drawString((this.language == 0)?"PRESS OK BUTTON":((this.language == 1)?"APPUYEZ SUR OK":"PULSA EL BOT\u00d3N OK"), 129, 250, Graphics.TOP | Graphics.HCENTER);
            return;
        }
        case 2: {
            // The first frame of this step only draws, then moves on to sub-step 1.
            if(0 == this.tuto2) {
                this.runRoundFrame();
                this.tuto2 = 1;
                return;
            }

            if(1 == this.tuto2) {
                this.drawPlayScene();
                this.tutoMassageBox();
                this.g.setColor(0, 0, 0);
                this.drawImageAnchored(this.tutorialTextImage, 120, 16, Graphics.TOP | Graphics.HCENTER);
                this.tutoOkButton();
                return;
            }

            if(2 == this.tuto2) {
                this.runRoundFrame();
                // "GOOD" appears once speed reaches 10. The step ends only when skaterFrame is 5
                // and skaterDirection is 2, which also sets targetSkill to 10.
                if(this.speed >= 10) {
                    this.tutoGoodPrt();
                    if(5 == this.skaterFrame && 2 == this.skaterDirection) {
                        this.tuto2 = 3;
                        this.targetSkill = 10;
                    }
                }

                return;
            }

            if(3 == this.tuto2) {
                this.drawPlayScene();
                this.tutoGoodPrt();
                this.tutoOkButton();
                return;
            }

            if(4 == this.tuto2) {
                this.drawPlayScene();
                this.tutoMassageBox();
                this.g.setColor(0, 0, 0);
                this.drawImageAnchored(this.tutorialTextImage, 120, 16, Graphics.TOP | Graphics.HCENTER);
                this.tutoOkButton();
                return;
            }

            return;
        }
        case 3: {
            this.drawPlayScene();
            this.drawkeypad();
            this.tutoMassageBox();
            this.g.setColor(0, 0, 0);
            this.drawImageAnchored(this.tutorialTextImage, 120, 16, Graphics.TOP | Graphics.HCENTER);
            // blink_flag runs 1,2,3,4,5,0, and the digits show while it is below 3. That is 3
            // frames out of every 6.
            this.blink_flag++;
            if(5 < this.blink_flag) {
                this.blink_flag = 0;
            }

            if(3 > this.blink_flag) {
                this.drawImageTopLeft(this.pointDigitImages[1], 36, 188);
                this.drawImageTopLeft(this.pointDigitImages[3], 79, 188);
                this.drawImageTopLeft(this.pointDigitImages[7], 36, 231);
                this.drawImageTopLeft(this.pointDigitImages[9], 79, 231);
            }

            this.tutoOkButton();
            return;
        }
        case 4: {
            this.drawPlayScene();
            this.drawkeypad();
            this.tutoMassageBox();
            this.g.setColor(0, 0, 0);
            this.drawImageAnchored(this.tutorialTextImage, 120, 16, Graphics.TOP | Graphics.HCENTER);
            this.blink_flag++;
            if(5 < this.blink_flag) {
                this.blink_flag = 0;
            }

            if(3 > this.blink_flag) {
                this.g.setColor(0xff0000);
                this.g.fillRect(76, 232, 24, 24);
            }

            this.drawImageTopLeft(this.pointDigitImages[1], 36, 188);
            this.drawImageTopLeft(this.pointDigitImages[3], 79, 188);
            this.drawImageTopLeft(this.pointDigitImages[7], 36, 231);
            this.drawImageTopLeft(this.pointDigitImages[9], 79, 231);
            this.g.setColor(0, 0, 0);
            this.g.fillRect(32, 108, 175, 25);
            this.g.setFont(this.smallBoldFont);
            this.g.setColor(0xf8f8ff);
            this.g.drawString((this.language == 0)?"PRESS THE 9 BUTTON":((this.language == 1)?"APPUYEZ SUR 9":"PULSE EL BOTON 9"), 120, 111, Graphics.TOP | Graphics.HCENTER);
            // Toggled on every frame spent in this state.
            this.tutopush_flag = !this.tutopush_flag;
            return;
        }
        case 5: {
            // Waits until skaterState is 1 and skaterFrame is 8, then arms an 11-frame "GOOD" pause
            // (delay 10 counting down to -1).
            if(this.skaterState == 1 && this.skaterFrame == 8) {
                this.drawPlayScene();
                this.tuto_delay = 10;
                this.tutorialStep = 6;
                return;
            }

            this.runRoundFrame();
            return;
        }
        case 6: {
            this.drawPlayScene();
            this.tutoGoodPrt();
            --this.tuto_delay;
            // Leaves once the delay goes below zero, so the frame that reaches 0 still shows
            // "GOOD".
            if(0 > this.tuto_delay) {
                this.tutorialStep = 13;
                return;
            }

            return;
        }
        case 13: {
            if(this.skaterState == 7) {
                // skaterFrozen stays set across frames.
                this.skaterFrozen = true;
                this.drawPlayScene();
                this.drawHud();
                this.tutoMassageBox();
                this.g.setColor(0, 0, 0);
                this.drawImageAnchored(this.tutorialTextImage, 120, 16, Graphics.TOP | Graphics.HCENTER);
                this.tutoOkButton();
                return;
            }

            this.runRoundFrame();
            return;
        }
        case 14: {
            this.drawPlayScene();
            this.drawHud();
            this.tutoMassageBox();
            this.g.setColor(0, 0, 0);
            this.drawImageAnchored(this.tutorialTextImage, 120, 16, Graphics.TOP | Graphics.HCENTER);
            this.tutoOkButton();
            return;
        }
        case 16: {
            // skillSucceeded chooses between two checks. With skillSucceeded set, skaterFrozen (set
            // either here or on an earlier frame) moves to state 17 and is cleared. Without it,
            // skaterFrozen records whether inputResult is 1 or 3 on this frame.
            if(this.skillSucceeded) {
                if(this.skaterState == 8) {
                    this.skaterFrozen = true;
                    this.drawPlayScene();
                    this.drawHud();
                }

                if(this.skaterFrozen) {
                    this.tutorialStep = 17;
                    this.skaterFrozen = false;
                }
            } else {
                if(this.inputResult == 1 || this.inputResult == 3) {
                    // setSkaterState, startSkillInput() and resetting targetSkill to 10 run on
                    // every frame where inputResult is 1 or 3, not just once.
                    this.setSkaterState((byte)7);
                    this.startSkillInput();
                    this.targetSkill = 10;
                    this.skaterFrozen = true;
                } else {
                    this.skaterFrozen = false;
                }

                this.runRoundFrame();
                return;
            }

            return;
        }
        case 17: {
            if(1 == this.skaterState) {
                this.drawPlayScene();
                this.tutorialStep = 18;
                return;
            }

            this.runRoundFrame();
            this.tutoGoodPrt();
            return;
        }
        case 18: {
            // Sub-steps 0 and 1 draw the same screen.
            if(0 == this.tuto2) {
                this.drawPlayScene();
                this.tutoMassageBox();
                this.g.setColor(0, 0, 0);
                this.drawImageAnchored(this.tutorialTextImage, 120, 16, Graphics.TOP | Graphics.HCENTER);
                this.tutoOkButton();
                return;
            }

            if(1 == this.tuto2) {
                this.drawPlayScene();
                this.tutoMassageBox();
                this.g.setColor(0, 0, 0);
                this.drawImageAnchored(this.tutorialTextImage, 120, 16, Graphics.TOP | Graphics.HCENTER);
                this.tutoOkButton();
                return;
            }

            return;
        }
        case 19: {
            this.drawPlayScene();
            this.tutoMassageBox();
            this.g.setColor(0, 0, 0);
            this.drawImageAnchored(this.tutorialTextImage, 120, 16, Graphics.TOP | Graphics.HCENTER);
            this.tutoOkButton();
            return;
        }
        case 20: {
            if(0 == this.tuto2) {
                this.runRoundFrame();
                this.tuto2 = 1;
                return;
            }

            if(1 == this.tuto2) {
                this.runRoundFrame();
                if(6 == this.skaterFrame && 2 == this.skaterDirection) {
                    this.tuto2 = 2;
                }

                return;
            }

            if(2 == this.tuto2) {
                this.drawPlayScene();
                this.tutoMassageBox();
                this.g.setColor(0, 0, 0);
                this.drawImageAnchored(this.tutorialTextImage, 120, 16, Graphics.TOP | Graphics.HCENTER);
                this.tutoOkButton();
                return;
            }

            if(3 == this.tuto2) {
                this.drawPlayScene();
                this.tutoMassageBox();
                this.g.setColor(0, 0, 0);
                this.drawImageAnchored(this.tutorialTextImage, 120, 16, Graphics.TOP | Graphics.HCENTER);
                this.g.setColor(0, 0, 0);
                this.g.fillRect(32, 108, 175, 25);
                this.g.setFont(this.smallBoldFont);
                this.g.setColor(0xf8f8ff);
                this.g.drawString((this.language == 0)?"PRESS THE 6 BUTTON":((this.language == 1)?"APPUYEZ SUR 6":"PULSE EL BOTON 6"), 120, 111, Graphics.TOP | Graphics.HCENTER);
                this.drawkeypad();
                this.blink_flag++;
                if(5 < this.blink_flag) {
                    this.blink_flag = 0;
                }

                if(3 > this.blink_flag) {
                    this.g.setColor(0xff0000);
                    this.g.fillRect(76, 210, 24, 24);
                }

                this.drawImageTopLeft(this.pointDigitImages[4], 35, 210);
                this.drawImageTopLeft(this.pointDigitImages[6], 80, 209);
                this.tutopush_flag = !this.tutopush_flag;
                return;
            }

            return;
        }
        case 25: {
            // The pause starts only while skaterState is 1, skaterDirection is 0 and skaterFrame is
            // 1. If that stops holding, the state falls back to normal play with the "GOOD" band.
            if(1 == this.skaterState && 0 == this.skaterDirection && 1 == this.skaterFrame) {
                if(0 == this.tuto2) {
                    this.drawPlayScene();
                    this.tutoGoodPrt();
                    this.tuto2 = 1;
                    // The setting frame plus countdown frames 5..-1 give 8 frames of "GOOD".
                    this.tuto_delay = 6;
                    return;
                }

                if(1 == this.tuto2) {
                    this.drawPlayScene();
                    this.tutoGoodPrt();
                    --this.tuto_delay;
                    if(0 > this.tuto_delay) {
                        // tuto2 is reset before leaving so the next sub-stepped state starts at 0.
                        this.tuto2 = 0;
                        this.loadTutorialTextImage(11);
                        this.tutorialStep = 26;
                        return;
                    }

                    return;
                }

                return;
            }

            this.runRoundFrame();
            this.tutoGoodPrt();
            return;
        }
        case 26: {
            this.drawBackground();
            this.drawImageTopLeft(this.titleImage, 0, 0);
            this.g.setColor(0xffffff);
            this.drawImageAnchored(this.tutorialTextImage, 129, 108, Graphics.TOP | Graphics.HCENTER);
            this.g.setColor(0, 0, 0);
            // The three OK screens differ only in their black bands. Here both the top and bottom
            // bands are drawn, 27 draws only the top band and 28 only the bottom.
            this.g.fillRect(37, 247, 169, 25);
            this.g.fillRect(37, 75, 170, 17);
            this.g.setFont(this.smallBoldFont);
            this.g.setColor(0xf8f8ff);
            this.g.drawString((this.language == 0)?"PRESS OK BUTTON":((this.language == 1)?"APPUYEZ SUR OK":"PULSA EL BOT\u00d3N OK"), 129, 250, Graphics.TOP | Graphics.HCENTER);
            return;
        }
        case 27: {
            this.drawBackground();
            this.drawImageTopLeft(this.titleImage, 0, 0);
            this.g.setColor(0xffffff);
            this.drawImageAnchored(this.tutorialTextImage, 129, 108, Graphics.TOP | Graphics.HCENTER);
            this.g.setColor(0, 0, 0);
            this.g.fillRect(37, 75, 170, 17);
            this.g.setFont(this.smallBoldFont);
            this.g.setColor(0xf8f8ff);
            this.g.drawString((this.language == 0)?"PRESS OK BUTTON":((this.language == 1)?"APPUYEZ SUR OK":"PULSA EL BOT\u00d3N OK"), 129, 250, Graphics.TOP | Graphics.HCENTER);
            return;
        }
        case 28: {
            this.drawBackground();
            this.drawImageTopLeft(this.titleImage, 0, 0);
            this.g.setColor(0xffffff);
            this.drawImageAnchored(this.tutorialTextImage, 129, 108, Graphics.TOP | Graphics.HCENTER);
            this.g.setColor(0, 0, 0);
            this.g.fillRect(37, 247, 169, 25);
            this.g.setFont(this.smallBoldFont);
            this.g.setColor(0xf8f8ff);
            this.g.drawString((this.language == 0)?"PRESS OK BUTTON":((this.language == 1)?"APPUYEZ SUR OK":"PULSA EL BOT\u00d3N OK"), 129, 250, Graphics.TOP | Graphics.HCENTER);
            return;
        }
        case 29: {
            --this.tuto_delay;
            // Nothing is drawn while the countdown runs. If tuto_delay is 1 or less on entry, the
            // reset happens on the first frame.
            if(0 < this.tuto_delay) {
                return;
            }

            this.gameMode = 1;
            this.changeScreen((byte)4);
            this.setTournamentScreen((byte)0);
            // tutorialStep and tuto2 are reset so that the next tutorial run starts on the question screen.
            this.tutorialStep = 0;
            this.tuto2 = 0;
            return;
        }
        default: {
            return;
        }
        }
    }

    private void drawJumpPrompt() {
        // The prompt is drawn only if isSkillForDirection(skaterDirection, targetSkill) holds or gameMode is not 2. It also
        // needs skaterState to be 1, screen not 18, judgementTimer negative and skaterFrame between 3 and 8 inclusive.
        if(this.isSkillForDirection(this.skaterDirection, this.targetSkill) || this.gameMode != 2) {
            if(this.skaterState == 1 && this.screen != 18 && this.judgementTimer < 0 && this.skaterFrame >= 3 && this.skaterFrame <= 8) {
                this.drawImageTopLeft(this.playKeyBackgroundImages[0], 52, 57);
                this.drawImageTopLeft(this.jumpTextImage, 89, 63);
                // skaterDirection values 0..3 pick keyDigitImages 7, 1, 9 and 3. Any other value
                // draws only the two background images.
                switch(this.skaterDirection) {
                case 0: {
                    this.drawNumber(this.keyDigitImages, 7, 154, 62, 1, 2);
                    return;
                }
                case 1: {
                    this.drawNumber(this.keyDigitImages, 1, 154, 62, 1, 2);
                    return;
                }
                case 2: {
                    this.drawNumber(this.keyDigitImages, 9, 154, 62, 1, 2);
                    return;
                }
                case 3: {
                    this.drawNumber(this.keyDigitImages, 3, 154, 62, 1, 2);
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
    private void drawLeftArrowHead(int x, int barY) {
        // The shape is 9 columns wide and 10 rows tall, spanning barY-4 to barY+5. The two-row bar
        // sits at barY and barY+1.
        this.g.fillRect(x, barY, 9, 2);
        this.g.fillRect(x + 2, barY - 1, 7, 1);
        this.g.fillRect(x + 2 + 2, barY - 1 - 1, 5, 1);
        this.g.fillRect(x + 2 + 2 + 2, barY - 1 - 1 - 1, 3, 1);
        this.g.fillRect(x + 2 + 2 + 2 + 2, barY - 1 - 1 - 1 - 1, 1, 1);
        barY++;
        this.g.fillRect(x + 2, barY + 1, 7, 1);
        this.g.fillRect(x + 2 + 2, barY + 1 + 1, 5, 1);
        this.g.fillRect(x + 2 + 2 + 2, barY + 1 + 1 + 1, 3, 1);
        this.g.fillRect(x + 2 + 2 + 2 + 2, barY + 1 + 1 + 1 + 1, 1, 1);
    }

    // Arrow head pointing right, left-aligned at x.
    private void drawRightArrowHead(int x, int barY) {
        // Same outline as drawLeftArrowHead, but every row starts at x, so the rows shorten toward the right.
        this.g.fillRect(x, barY, 9, 2);
        this.g.fillRect(x, barY - 1, 7, 1);
        this.g.fillRect(x, barY - 1 - 1, 5, 1);
        this.g.fillRect(x, barY - 1 - 1 - 1, 3, 1);
        this.g.fillRect(x, barY - 1 - 1 - 1 - 1, 1, 1);
        barY++;
        this.g.fillRect(x, barY + 1, 7, 1);
        this.g.fillRect(x, barY + 1 + 1, 5, 1);
        this.g.fillRect(x, barY + 1 + 1 + 1, 3, 1);
        this.g.fillRect(x, barY + 1 + 1 + 1 + 1, 1, 1);
    }

    // Draws both arrows; a state of 1 or 2 highlights and nudges one of them for a single frame.
    private void drawPageArrows(int leftX, int leftY, int rightX, int rightY) {
        // Values other than 0, 1 or 2 draw neither arrow.
        if(this.pageArrowFlash == 0) {
            this.g.setColor(0xffffff);
            this.drawLeftArrowHead(leftX, leftY);
            this.drawRightArrowHead(rightX, rightY);
            return;
        }

        if(this.pageArrowFlash == 1) {
            this.g.setColor(0xdbb655);
            this.drawLeftArrowHead(leftX - 1, leftY);
            this.g.setColor(0xffffff);
            this.drawRightArrowHead(rightX, rightY);
            // Resetting to 0 means the highlight and the 1px nudge last exactly one frame.
            this.pageArrowFlash = 0;
            return;
        }

        if(this.pageArrowFlash == 2) {
            this.g.setColor(0xffffff);
            this.drawLeftArrowHead(leftX, leftY);
            this.g.setColor(0xdbb655);
            this.drawRightArrowHead(rightX + 1, rightY);
            this.pageArrowFlash = 0;
        }
    }

    /**
     * Draws the glyph list skillKeyPatterns[keySequenceIndex] left to right, with image 10 between glyphs.
     */
    private void drawSkillKeys(Image[] images, byte keySequenceIndex, int x, int top, boolean rightAlign) {
        int length = this.skillKeyPatterns[keySequenceIndex].length;
        // Right alignment shifts the start by 10px per glyph short of 6. For example, length 4
        // gives an offset of 20. Lengths over 6 shift the start left.
        int offset = rightAlign?(6 - length) * 10:0;
        int drawX = x + offset;
        for(int k = 0; k < length; k++) {
            byte glyph = this.skillKeyPatterns[keySequenceIndex][k];
            this.drawImageTopLeft(images[this.skillKeyPatterns[keySequenceIndex][k]], drawX, top);
            // Each glyph and each separator advances by its own width plus a 1px gap.
            drawX += images[glyph].getWidth();
            ++drawX;
            // image 10 is the separator drawn between glyphs
            if(k < length - 1) {
                this.drawImageTopLeft(images[10], drawX, top);
                drawX += images[10].getWidth();
                ++drawX;
            }
        }

    }

    private void drawTwoDigitNumber(Image[] images, int value, int x, int top) {
        // The ones digit is anchored at x and the tens digit is placed to its left with a 1px gap.
        // For example, 47 draws 4 at x - width(4) - 1 and 7 at x. Only 0..99 split into single
        // digits: 123 would use images[12] for the tens.
        if(value > 9) {
            int tens = value / 10;
            this.drawImageTopLeft(images[tens], x - images[tens].getWidth() - 1, top);
            this.drawImageTopLeft(images[value % 10], x, top);
        } else {
            this.drawImageTopLeft(images[value], x, top);
        }

    }

    private void drawRungPointer(int x, int top) {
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



  // Draws the screen selected by tournamentScreen.
  private void drawTournamentScreen() {
    // tournamentScreen values outside 0-6 draw nothing.
    switch (tournamentScreen) {
      case 0: {
        // sceneFrame advances before any drawing, so the phase branches below see the new count.
        sceneFrame++;
        fillScreenBlack();
        // scrolling background tiles; the columns shift once the last one passes the edge
        for (int row = 0; row < tileRowCount; row++) {
          for (int col = 0; col < tileColumnCount; col++) {
            drawImageTopLeft(menuTileImages[0], backgroundColumnX[col], row * tileHeight);
            if (row == 0) {
              // Only row 0 advances the columns, so each moves 10 px per frame however many rows
              // tileRowCount holds.
              backgroundColumnX[col] += 10;
            }
          }
        }
        // Once the rightmost column reaches screenWidth, every x moves one slot right, dropping the
        // last, and a new first column is placed tileWidth to the left of the old first. For example,
        // with backgroundColumnX[1] at -20 and tileWidth at 40, the new backgroundColumnX[0] is -60.
        if (backgroundColumnX[tileColumnCount - 1] >= screenWidth) {
          for (int col = backgroundColumnX.length - 1; col > 0; col--) {
            backgroundColumnX[col] = backgroundColumnX[col - 1];
          }
          backgroundColumnX[0] = backgroundColumnX[1] - tileWidth;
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
        if (sceneFrame < 10) {
          orangeBarX = -50;
          purpleBarX = 250;
          blackBarX = -10;
          thinBarX = 200;
          orangeBarY = 20;
          purpleBarY = 180;
          blackBarY = 200;
          thinBarY = 150;
          orangeBarDx = 50 * sceneFrame;
          purpleBarDx = -50 * sceneFrame;
          blackBarDx = 50 * sceneFrame;
          thinBarDx = -50 * sceneFrame;
          imageIndex = 0;
          backX = 109;
          backY = 50;
          frontX = -100;
          frontY = 116;
          backDx = -93 * sceneFrame;
          frontDx = 50 * sceneFrame;
        } else if (sceneFrame < 20) {
          orangeBarX = 260;
          purpleBarX = -50;
          blackBarX = 230;
          thinBarX = -60;
          orangeBarY = 200;
          purpleBarY = 180;
          blackBarY = 20;
          thinBarY = 150;
          orangeBarDx = -50 * (sceneFrame - 10 - 1);
          purpleBarDx = 50 * (sceneFrame - 10 - 1);
          blackBarDx = -50 * (sceneFrame - 10 - 1);
          thinBarDx = 50 * (sceneFrame - 10 - 1);
          imageIndex = 1;
          backX = 114;
          backY = 181;
          frontX = -100;
          frontY = 0;
          backDx = -93 * (sceneFrame - 10 - 1);
          frontDx = 50 * (sceneFrame - 10 - 1);
        } else if (sceneFrame < 30) {
          orangeBarX = 240;
          purpleBarX = -40;
          blackBarX = 20;
          thinBarX = 200;
          orangeBarY = 150;
          purpleBarY = 200;
          blackBarY = 10;
          thinBarY = 20;
          orangeBarDx = -50 * (sceneFrame - 20 - 1);
          purpleBarDx = 50 * (sceneFrame - 20 - 1);
          blackBarDx = 50 * (sceneFrame - 20 - 1);
          thinBarDx = -50 * (sceneFrame - 20 - 1);
          imageIndex = 2;
          frontX = 159;
          frontY = 145;
          backX = -130;
          backY = 45;
          backDx = 93 * (sceneFrame - 20 - 1);
          frontDx = -50 * (sceneFrame - 20 - 1);
        } else {
          orangeBarX = -50;
          purpleBarX = 250;
          blackBarX = 50;
          thinBarX = 220;
          orangeBarY = 20;
          purpleBarY = 200;
          blackBarY = 50;
          thinBarY = 150;
          orangeBarDx = 50 * (sceneFrame - 30 - 1);
          purpleBarDx = -50 * (sceneFrame - 30 - 1);
          blackBarDx = 50 * (sceneFrame - 30 - 1);
          thinBarDx = -50 * (sceneFrame - 30 - 1);
          imageIndex = 3;
          backX = 109;
          backY = 186;
          frontX = -100;
          frontY = 13;
          backDx = -93 * (sceneFrame - 30 - 1);
          frontDx = 50 * (sceneFrame - 30 - 1);
        }
        // The matchImages image goes down first so the bars and the az image cover it.
        drawImageTopLeft(matchImages[imageIndex], backX + 18 + backDx, backY + 24);
        g.setColor(255, 146, 0);
        g.fillRect(orangeBarX + orangeBarDx, orangeBarY, 200, 7);
        g.setColor(159, 81, 85);
        g.fillRect(purpleBarX + purpleBarDx, purpleBarY, 200, 11);
        g.setColor(0);
        g.fillRect(blackBarX + blackBarDx, blackBarY, 214, 14);
        g.setColor(0);
        g.fillRect(thinBarX + thinBarDx, thinBarY, 200, 7);
        drawImageTopLeft(az[imageIndex], frontX + frontDx, frontY);
        // Past 39, sceneFrame is pinned at 40 and setTournamentScreen((byte) 1) is called again on every frame
        // while tournamentScreen stays 0, because the increment above pushes sceneFrame back to 41 each time.
        if (sceneFrame > 39) {
          sceneFrame = 40;
          setTournamentScreen((byte) 1);
        }
        return;
      }
      case 1: {
        drawBackground();
        drawImageTopLeft(tournamentTitleImage, 2, 0);
        drawImageTopLeft(rungTitleImages[0], 100, 63);
        drawImageTopLeft(rungTitleImages[1], 100, 110);
        drawImageTopLeft(rungTitleImages[2], 100, 156);
        drawImageTopLeft(rungTitleImages[3], 100, 203);
        g.setFont(smallBoldFont);
        g.setColor(15859202);
        // Here and below the x given to drawString and to the anchored image calls is the
        // horizontal centre.
        g.drawString(language == 0 ? "CHAMPION" : language == 1 ? "CHAMPION" : "CAMPE\u00d3N", 75, 235, Graphics.TOP | Graphics.HCENTER);
        g.setColor(16777215);
        // four arrow-headed rungs of the ladder
        rungOffsetY = 0;
        // Each rung is an 89 px bar with an arrowhead at x 160-168. rungOffsetY is public and is
        // left at 140 once all four are drawn.
        g.fillRect(80, 57 + rungOffsetY, 89, 4);
        g.fillRect(160, 55 + rungOffsetY, 8, 2);
        g.fillRect(160, 61 + rungOffsetY, 8, 2);
        g.fillRect(162, 54 + rungOffsetY, 4, 1);
        g.fillRect(162, 63 + rungOffsetY, 4, 1);
        g.fillRect(168, 57 + rungOffsetY, 1, 4);
        rungOffsetY = 46;
        g.fillRect(80, 57 + rungOffsetY, 89, 4);
        g.fillRect(160, 55 + rungOffsetY, 8, 2);
        g.fillRect(160, 61 + rungOffsetY, 8, 2);
        g.fillRect(162, 54 + rungOffsetY, 4, 1);
        g.fillRect(162, 63 + rungOffsetY, 4, 1);
        g.fillRect(168, 57 + rungOffsetY, 1, 4);
        rungOffsetY = 93;
        g.fillRect(80, 57 + rungOffsetY, 89, 4);
        g.fillRect(160, 55 + rungOffsetY, 8, 2);
        g.fillRect(160, 61 + rungOffsetY, 8, 2);
        g.fillRect(162, 54 + rungOffsetY, 4, 1);
        g.fillRect(162, 63 + rungOffsetY, 4, 1);
        g.fillRect(168, 57 + rungOffsetY, 1, 4);
        rungOffsetY = 140;
        g.fillRect(80, 57 + rungOffsetY, 89, 4);
        g.fillRect(160, 55 + rungOffsetY, 8, 2);
        g.fillRect(160, 61 + rungOffsetY, 8, 2);
        g.fillRect(162, 54 + rungOffsetY, 4, 1);
        g.fillRect(162, 63 + rungOffsetY, 4, 1);
        g.fillRect(168, 57 + rungOffsetY, 1, 4);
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
        // A result of 0 or 1 labels that rung. Results from 1 up put one clearMarkImages marker per
        // completed rung. Anything above 3, or negative, takes the default and gets four markers.
        switch (countTournamentsWon()) {
          case 0:
            g.setFont(smallBoldFont);
            g.setColor(16581122);
            g.drawString(language == 0 ? "PLAYER" : language == 1 ? "JOUEUR" : "JUGADOR", 40, 69, Graphics.TOP | Graphics.HCENTER);
            drawRungPointer(85, 70);
            break;
          case 1:
            g.setFont(smallBoldFont);
            g.setColor(16581122);
            g.drawString(language == 0 ? "PLAYER" : language == 1 ? "JOUEUR" : "JUGADOR", 40, 114, Graphics.TOP | Graphics.HCENTER);
            drawRungPointer(85, 116);
            drawImageTopLeft(clearMarkImages[0], 101, 53);
            break;
          case 2:
            drawImageTopLeft(clearMarkImages[0], 101, 53);
            drawImageTopLeft(clearMarkImages[0], 101, 101);
            break;
          case 3:
            drawImageTopLeft(clearMarkImages[0], 101, 53);
            drawImageTopLeft(clearMarkImages[0], 101, 101);
            drawImageTopLeft(clearMarkImages[0], 101, 148);
            break;
          default:
            drawImageTopLeft(clearMarkImages[0], 101, 53);
            drawImageTopLeft(clearMarkImages[0], 101, 101);
            drawImageTopLeft(clearMarkImages[0], 101, 148);
            drawImageTopLeft(clearMarkImages[0], 101, 194);
            break;
        }
        drawCursor(264);
        loadNextImage();
        drawImageAnchored(nextImages[0], 120, 265, Graphics.TOP | Graphics.HCENTER);
        return;
      }
      case 2:
        drawBackgroundTiles();
        // countTournamentsWon() is called three times here. The image and its e_2 row of x and y
        // match only if all three calls return the same value.
        drawImageTopLeft(az[countTournamentsWon()], e_2[countTournamentsWon()][0], e_2[countTournamentsWon()][1]);
        return;
      case 3: {
        int rowOffset = 0;
        drawBackground();
        drawImageTopLeft(tournamentTitleImage, 2, 0);
        sceneFrame++;
        // sceneFrame is clamped to bracketLastFrame, so the path stops growing at frame
        // bracketLastFrame. The sceneFrame == bracketLastFrame test takes priority over the per-frame
        // shifts below, so those shifts apply only while sceneFrame is below bracketLastFrame.
        if (sceneFrame > bracketLastFrame) {
          sceneFrame = bracketLastFrame;
        }
        if (sceneFrame == bracketLastFrame) {
          if (bracketSlideStarted) {
            // On the last frame, if bracketSlideStarted is set, the bracket slides 20 px left per
            // frame until bracketScrollX is at or below -145, and then bracketSlideDone is set. For
            // example, from bracketScrollX = -50 this takes five frames, ending at -150.
            if (bracketScrollX > -145) {
              bracketScrollX -= 20;
            } else {
              bracketSlideDone = true;
            }
          }
        } else {
          // Frames 6, 7, 11, 12 and 17 each move the bracket 10 px left, 50 px in all.
          switch (sceneFrame) {
            case 6:
            case 7:
            case 11:
            case 12:
            case 17:
              bracketScrollX -= 10;
              break;
            default:
              break;
          }
        }
        // slideX takes bracketScrollX once, so every shape in this frame shares one offset.
        int slideX = bracketScrollX;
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
        // each frame. sceneFrame outside 1-20 draws no path.
        switch (sceneFrame) {
          case 1:
            drawBracketLine1(slideX, -10, -20);
            drawBracketMarker1(slideX, -10, false, -20);
            break;
          case 2:
            drawBracketLine1(slideX, 0, -20);
            drawBracketMarker1(slideX, 0, false, -20);
            break;
          case 3:
            drawBracketLine1(slideX, 0, -20);
            drawBracketJoin1(slideX, -20);
            drawBracketMarker1(slideX, 0, false, -20);
            break;
          case 4:
          case 5:
            drawBracketLine1(slideX, 0, -20);
            drawBracketJoin1(slideX, -20);
            drawBracketMarker1(slideX, 0, true, -20);
            break;
          case 6:
            drawBracketLine1(slideX, 0, -20);
            drawBracketJoin1(slideX, -20);
            drawBracketLine2(slideX, -10, -20);
            drawBracketMarker2(slideX, -10, false, -20);
            break;
          case 7:
            drawBracketLine1(slideX, 0, -20);
            drawBracketJoin1(slideX, -20);
            drawBracketLine2(slideX, 0, -20);
            drawBracketJoin2(slideX, 0, -20);
            drawBracketMarker2(slideX, 0, false, -20);
            break;
          case 8:
            drawBracketLine1(slideX, 0, -20);
            drawBracketJoin1(slideX, -20);
            drawBracketLine2(slideX, 0, -20);
            drawBracketJoin2(slideX, 1, -20);
            drawBracketMarker2(slideX, 0, false, -20);
            break;
          case 9:
          case 10:
            drawBracketLine1(slideX, 0, -20);
            drawBracketJoin1(slideX, -20);
            drawBracketLine2(slideX, 0, -20);
            drawBracketJoin2(slideX, 1, -20);
            drawBracketMarker2(slideX, 0, true, -20);
            break;
          case 11:
            drawBracketLine1(slideX, 0, -20);
            drawBracketJoin1(slideX, -20);
            drawBracketLine2(slideX, 0, -20);
            drawBracketJoin2(slideX, 1, -20);
            drawBracketLine3(slideX, -10, -20);
            drawBracketMarker3(slideX, -10, -20);
            break;
          case 12:
            drawBracketLine1(slideX, 0, -20);
            drawBracketJoin1(slideX, -20);
            drawBracketLine2(slideX, 0, -20);
            drawBracketJoin2(slideX, 1, -20);
            drawBracketLine3(slideX, 0, -20);
            drawBracketMarker3(slideX, 0, -20);
            break;
          case 13:
            drawBracketLine1(slideX, 0, -20);
            drawBracketJoin1(slideX, -20);
            drawBracketLine2(slideX, 0, -20);
            drawBracketJoin2(slideX, 1, -20);
            drawBracketLine3(slideX, 0, -20);
            drawBracketJoin3(slideX, -20);
            drawBracketMarker4(slideX, false, -20);
            break;
          case 14:
          case 15:
            drawBracketLine1(slideX, 0, -20);
            drawBracketJoin1(slideX, -20);
            drawBracketLine2(slideX, 0, -20);
            drawBracketJoin2(slideX, 1, -20);
            drawBracketLine3(slideX, 0, -20);
            drawBracketJoin3(slideX, -20);
            drawBracketMarker4(slideX, true, -20);
            break;
          case 16:
            drawBracketLine1(slideX, 0, -20);
            drawBracketJoin1(slideX, -20);
            drawBracketLine2(slideX, 0, -20);
            drawBracketJoin2(slideX, 1, -20);
            drawBracketLine3(slideX, 0, -20);
            drawBracketJoin3(slideX, -20);
            g.fillRect(slideX + 198, 151, 26, 3);
            drawSkaterMarker(224, 151, slideX, sceneFrame);
            break;
          case 17:
          case 18:
            drawBracketLine1(slideX, 0, -20);
            drawBracketJoin1(slideX, -20);
            drawBracketLine2(slideX, 0, -20);
            drawBracketJoin2(slideX, 1, -20);
            drawBracketLine3(slideX, 0, -20);
            drawBracketJoin3(slideX, -20);
            g.fillRect(slideX + 198, 151, 36, 3);
            g.fillRect(slideX + 234, 151, 4, 3);
            drawSkaterMarker(234, 151, slideX, sceneFrame);
            break;
          case 19:
            drawBracketLine1(slideX, 0, -20);
            drawBracketJoin1(slideX, -20);
            drawBracketLine2(slideX, 0, -20);
            drawBracketJoin2(slideX, 1, -20);
            drawBracketLine3(slideX, 0, -20);
            drawBracketJoin3(slideX, -20);
            g.fillRect(slideX + 198, 151, 36, 3);
            g.fillRect(slideX + 234, 151, 4, 23);
            break;
          case 20:
            drawBracketLine1(slideX, 0, -20);
            drawBracketJoin1(slideX, -20);
            drawBracketLine2(slideX, 0, -20);
            drawBracketJoin2(slideX, 1, -20);
            drawBracketLine3(slideX, 0, -20);
            drawBracketJoin3(slideX, -20);
            g.fillRect(slideX + 198, 151, 36, 3);
            g.fillRect(slideX + 234, 151, 4, 56);
            break;
          default:
            break;
        }
        // Offsets alternate +29 and +21, two slots per 50 px pair, so slot k sits at (k / 2) * 50 +
        // (k % 2) * 29. For example, slot 7 is 150 + 29 = 179. bracketSlot outside 0-7 leaves 0,
        // which is the top slot.
        switch (bracketSlot) {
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
        g.setFont(smallBoldFont);
        g.setColor(16646667);
        g.drawString(language == 0 ? "PLAYER" : language == 1 ? "JOUEUR" : "JUGADOR", slideX + 51,
            rowOffset + 74 - 20, Graphics.TOP | Graphics.HCENTER);
        // textShift is -3 only when language is 6. For any other value the winner text is centred at
        // slideX + 237.
        int textShift = -3;
        if (language != 6) {
          textShift = 0;
        }
        g.setFont(smallBoldFont);
        g.setColor(16777062);
        g.drawString(language == 0 ? "WINNER!" : language == 1 ? "GAGNANT!" : "\u00a1GANADOR!",
            slideX + 194 - 12 + 55 + textShift, 212, Graphics.TOP | Graphics.HCENTER);
        drawNextPage();
        return;
      }
      case 4:
        drawBackground();
        drawImageTopLeft(t_5, 2, 0);
        drawImageAnchored(welcomeChampionImage, 120, 89, Graphics.TOP | Graphics.HCENTER);
        drawImageAnchored(dependingTitleImages[0], 120, 170, Graphics.TOP | Graphics.HCENTER);
        drawNumber(ynDigitImages, championStreak, 99, 209, 3, 0);
        drawCursor(247);
        g.setFont(smallBoldFont);
        g.setColor(16316671);
        g.drawString(language == 0 ? "PLAY NOW" : language == 1 ? "JOUER MAINTENANT" : "JUGAR AHORA", 120, 248, Graphics.TOP | Graphics.HCENTER);
        return;
      case 5: {
        drawBackground();
        drawImageTopLeft(t_5, 2, 0);
        switch (countTournamentsWon()) {
          case 0:
            drawImageTopLeft(az[0], 56, 62);
            break;
          case 1:
            drawImageTopLeft(az[1], 58, 62);
            break;
          case 2:
            drawImageTopLeft(az[2], 55, 65);
            break;
          case 3:
            drawImageTopLeft(az[3], 39, 98);
            break;
          default:
            break;
        }
        drawImageTopLeft(goalScoreLabelImages[0], 30, 216);
        // This right-aligns the image 5 px inside a 240 px width. For example, a 40 px wide image
        // lands at x 195.
        drawImageAnchored(returnImages[0], SCREEN_WIDTH - returnImages[0].getWidth() - 5, 265, 0);
        // The halfGoalScores[countTournamentsWon()][goalScoreMatchIndex] entry is doubled by the shift before use.
        drawNumber(digitImages, halfGoalScores[countTournamentsWon()][goalScoreMatchIndex] << 1, 169, 216, 3, 0);
        drawCursor(242);
        int textOffset = 0;
        // When k_2() is true the label moves 5 px right.
        if (k_2()) {
          textOffset = 5;
        }
        g.setFont(smallBoldFont);
        g.setColor(16316671);
        g.drawString(language == 0 ? "PLAY NOW" : language == 1 ? "JOUER MAINTENANT" : "JUGAR AHORA", textOffset + 120, 243,
            Graphics.TOP | Graphics.HCENTER);
        return;
      }
      case 6:
        drawBackground();
        drawImageTopLeft(t_5, 2, 0);
        // tournamentWonPage values other than 0, 99 and 100 leave only the background drawn.
        switch (tournamentWonPage) {
          case 0:
            // A countTournamentsWon() of 0 draws no az image here.
            switch (countTournamentsWon()) {
              case 1:
                drawImageTopLeft(az[1], 58, 92);
                break;
              case 2:
                drawImageTopLeft(az[2], 55, 95);
                break;
              case 3:
                drawImageTopLeft(az[3], 39, 115);
                break;
              default:
                break;
            }
            drawImageAnchored(nextTournamentImage, 120, 82, Graphics.TOP | Graphics.HCENTER);
            drawCursor(246);
            loadNextImage();
            drawImageAnchored(nextImages[0], 120, 247, Graphics.TOP | Graphics.HCENTER);
            return;
          case 99:
            g.setFont(smallBoldFont);
            g.setColor(16766720);
            g.drawString(language == 0 ? "YOU CAN USE SKILLS"
                : language == 1 ? "UTILISEZ DES TRICKS" : "USA LAS HABILIDADES", 120, 71, Graphics.TOP | Graphics.HCENTER);
            g.drawString(language == 0 ? "BELOW IN " : language == 1 ? "CI-DESSOUS " : "DEBAJO DE PR\u00c1CT.DE ",
                120, 86, Graphics.TOP | Graphics.HCENTER);
            g.drawString(language == 0 ? "SKILL PRACTICE." : language == 1 ? "EN ENTR.TRICKS." : " HABILIDAD.", 120,
                101, Graphics.TOP | Graphics.HCENTER);
            g.setFont(smallBoldFont);
            g.setColor(16316671);
            System.out.println("case 99:case 99:case 99:case 99: ");
            // skill names listed through the skillManualIndex text order table
            switch (countTournamentsWon()) {
              // The skillManualIndex ranges 7-12, 13-19 and 20-27 sit end to end, so it needs at least 28
              // entries, and each entry indexes localizedSkillNames. Lines are 17 px apart, starting at y 120.
              case 1:
                skillLineIndex = 0;
                // skillLineIndex is a field, not a local. loadSkillTexts() runs before each line with
                // skillLineIndex at that line's index, and after the loop it is left at the line count.
                while (skillLineIndex < 6) {
                  loadSkillTexts();
                  g.drawString(localizedSkillNames[skillManualIndex[skillLineIndex + 7]], 120, 117 + skillLineIndex * 17 + 3, Graphics.TOP | Graphics.HCENTER);
                  skillLineIndex++;
                }
                break;
              case 2:
                skillLineIndex = 0;
                while (skillLineIndex < 7) {
                  loadSkillTexts();
                  g.drawString(localizedSkillNames[skillManualIndex[skillLineIndex + 13]], 120, 117 + skillLineIndex * 17 + 3, Graphics.TOP | Graphics.HCENTER);
                  skillLineIndex++;
                }
                break;
              case 3:
                skillLineIndex = 0;
                while (skillLineIndex < 8) {
                  loadSkillTexts();
                  g.drawString(localizedSkillNames[skillManualIndex[skillLineIndex + 20]], 120, 117 + skillLineIndex * 17 + 3, Graphics.TOP | Graphics.HCENTER);
                  skillLineIndex++;
                }
                break;
              default:
                break;
            }
            drawCursor(266);
            drawImageAnchored(nextImages[0], 120, 266, Graphics.TOP | Graphics.HCENTER);
            return;
          case 100:
            switch (countTournamentsWon()) {
              case 1:
                drawImageAnchored(az[0], 120, 80, Graphics.TOP | Graphics.HCENTER);
                break;
              case 2:
                drawImageAnchored(az[1], 120, 77, Graphics.TOP | Graphics.HCENTER);
                break;
              case 3:
                drawImageAnchored(az[2], 120, 49, Graphics.TOP | Graphics.HCENTER);
                break;
              default:
                break;
            }
            drawCursor(246);
            loadNextImage();
            drawImageAnchored(nextImages[0], 120, 247, Graphics.TOP | Graphics.HCENTER);
            drawImageAnchored(tournamentWinImages[0], 120, 129, Graphics.TOP | Graphics.HCENTER);
            drawCursor(246);
            drawImageAnchored(nextImages[0], 120, 247, Graphics.TOP | Graphics.HCENTER);
            return;
          default:
            return;
        }
      default:
        break;
    }
  }



   private void drawSkillSelect() {
      this.drawBackground();
      this.drawImageTopLeft(this.titleImage, 0, 0);
      // 7 x 4 grid of cells
      for (int row = 0; row < 4; ++row) {
         for (int col = 0; col < 7; ++col) {
            if (this.unlockedSkills[row * 7 + col] == 1) {
               this.g.setColor(16777215);
               this.g.fillRect(43 + 10 * (col + 1) + col * 14, 69 + 8 * (row + 1) + row * 14, 14, 14);
            } else {
               this.drawImageTopLeft(this.skillIconImages[2], 43 + 10 * (col + 1) + col * 14, 69 + 8 * (row + 1) + row * 14);
            }
         }
      }

      // highlight the selected cell
      int selCol = this.skillGridCursor % 7;
      int selRow = this.skillGridCursor / 7;
      this.g.setColor(255, 0, 0);
      this.g.fillRect(43 + 10 * (selCol + 1) + selCol * 14, 69 + 8 * (selRow + 1) + selRow * 14, 14, 14);
      this.loadSkillTexts();
      this.g.setFont(this.smallBoldFont);
      this.g.setColor(16316671);
      // skillManualIndex maps the grid index to the entry used for the name and for the
      // manualPageScores, m_6, n_6 and manualPageSkills values below.
      this.g.drawString(this.localizedSkillNames[this.skillManualIndex[this.skillGridCursor]], 133, 168, Graphics.TOP | Graphics.HCENTER);
      this.g.setColor(0);
      this.g.fillRect(43, 302, 180, 5);
      this.g.setColor(16777215);
      // The listed cells get skillGroup1Image and every other cell gets skillGroup0Image.
      if (this.skillGridCursor != 0 && this.skillGridCursor != 3 && this.skillGridCursor != 4 && this.skillGridCursor != 5 && this.skillGridCursor != 10 && this.skillGridCursor != 12 && this.skillGridCursor != 13 && this.skillGridCursor != 14 && this.skillGridCursor != 15 && this.skillGridCursor != 19 && this.skillGridCursor != 20 && this.skillGridCursor != 23 && this.skillGridCursor != 24 && this.skillGridCursor != 27) {
         this.drawImageTopLeft(this.skillGroup0Image, 45, 190);
      } else {
         this.drawImageTopLeft(this.skillGroup1Image, 45, 190);
      }

      // language 9 moves skillStatsImage to x 119 and 10 px lower than the default. 7, 8 and 10 sit
      // 2 px above the default.
      if (this.language == 9) {
         this.drawImageTopLeft(this.skillStatsImage, 119, 190 + this.skillStatsImage.getHeight());
      } else if (this.language != 7 && this.language != 8 && this.language != 10) {
         this.drawImageTopLeft(this.skillStatsImage, 45, 180 + this.skillStatsImage.getHeight());
      } else {
         this.drawImageTopLeft(this.skillStatsImage, 45, 190 + this.skillStatsImage.getHeight() - 12);
      }

      // Right-aligns with a 5 px margin from x 240.
      this.drawImageAnchored(this.returnImages[0], SCREEN_WIDTH - this.returnImages[0].getWidth() - 5, 272, 0);
      int firstX = 0;
      int secondX = 0;
      int thirdX = 0;
      int fourthX = 0;
      int firstY = 0;
      int secondY = 0;
      int thirdY = 0;
      int fourthY = 0;
      // per-language offsets of the four values
      switch(this.language) {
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
      if (this.manualPageScores[this.skillManualIndex[this.skillGridCursor]] > 9) {
         firstX += 3;
      }

      if (this.m_6[this.skillManualIndex[this.skillGridCursor]] > 9) {
         secondX += 3;
      }

      if (this.n_6[this.skillManualIndex[this.skillGridCursor]] > 9) {
         thirdX += 3;
      }

      if (this.language == 0) {
         this.drawTwoDigitNumber(this.skillDigitImages, this.manualPageScores[this.skillManualIndex[this.skillGridCursor]], firstX + 50, firstY + 232);
      } else if (this.language == 1) {
         this.drawTwoDigitNumber(this.skillDigitImages, this.manualPageScores[this.skillManualIndex[this.skillGridCursor]], firstX + 50 + 30, firstY + 237);
      } else {
         this.drawTwoDigitNumber(this.skillDigitImages, this.manualPageScores[this.skillManualIndex[this.skillGridCursor]], firstX + 50, firstY + 242 + 4 - 8);
      }

      if (this.language == 0) {
         this.drawTwoDigitNumber(this.skillDigitImages, this.m_6[this.skillManualIndex[this.skillGridCursor]], secondX + 50 - 7, secondY + 232);
      } else if (this.language == 1) {
         this.drawTwoDigitNumber(this.skillDigitImages, this.m_6[this.skillManualIndex[this.skillGridCursor]], secondX + 50 - 7 + 30, secondY + 238);
      } else {
         this.drawTwoDigitNumber(this.skillDigitImages, this.m_6[this.skillManualIndex[this.skillGridCursor]], secondX + 50 - 7 + 17, secondY + 242 + 4 - 10);
      }

      if (this.language == 0) {
         this.drawTwoDigitNumber(this.skillDigitImages, this.n_6[this.skillManualIndex[this.skillGridCursor]], thirdX + 50, thirdY + 232);
      } else if (this.language == 1) {
         this.drawTwoDigitNumber(this.skillDigitImages, this.n_6[this.skillManualIndex[this.skillGridCursor]], thirdX + 50, thirdY + 237);
      } else {
         this.drawTwoDigitNumber(this.skillDigitImages, this.n_6[this.skillManualIndex[this.skillGridCursor]], thirdX + 50 - 65, thirdY + 242 + 3 - 8);
      }

      if (this.language == 0) {
         this.drawSkillKeys(this.skillDigitImages, this.manualPageSkills[this.skillManualIndex[this.skillGridCursor]], fourthX + 50, fourthY + 242 - 10, false);
      } else if (this.language == 1) {
         this.drawSkillKeys(this.skillDigitImages, this.manualPageSkills[this.skillManualIndex[this.skillGridCursor]], fourthX + 50 + 10 - 28 + 37, fourthY + 242 + 4 - 10, false);
      } else {
         this.drawSkillKeys(this.skillDigitImages, this.manualPageSkills[this.skillManualIndex[this.skillGridCursor]], fourthX + 50 + 10 - 15 + 37, fourthY + 242 + 4 - 10, false);
      }

      // Frames the name strip in the current colour: blocks at 43..63 and 203..223, lines at y 164
      // and 184. The name centred at 133 sits at the midpoint of 43 and 223.
      this.g.fillRect(43, 164, 20, 21);
      this.g.fillRect(203, 164, 20, 21);
      this.g.fillRect(63, 164, 140, 1);
      this.g.fillRect(63, 184, 140, 1);
   }

   private void drawTournamentResult() {
      this.drawBackground();
      this.drawImageTopLeft(this.upResultImage, 2, 2);
      if (this.tournamentResultPage == 0) {
         this.drawImageTopLeft(this.sumScoreImage, 36, 191);
         this.g.setColor(16777215);
         this.g.fillRect(35, 169, 191, 3);
         switch(this.language) {
         case 1:
            // goalScoreLabelShiftX is only set for language 1 to 3. For any other value it keeps what it held before.
            this.goalScoreLabelShiftX = -1;
            break;
         case 2:
            this.goalScoreLabelShiftX = -3;
            break;
         case 3:
            this.goalScoreLabelShiftX = -1;
            break;
         default:
            break;
         }

         this.drawImageTopLeft(this.goalScoreImage, 37 + this.goalScoreLabelShiftX, 226);
         // The looked-up value is doubled before it is drawn.
         this.drawNumber(this.digitImages, this.halfGoalScores[this.countTournamentsWon()][this.goalScoreMatchIndex] << 1, 177, 225, 3, 0);
         this.drawImageTopLeft(this.gradeLabelImage, 43, 102);
         if (this.resultFrameCount >= 0) {
            switch(this.resultFrameCount) {
            case 0:
            case 1:
               break;
            case 2:
            case 3:
            case 4:
            case 5:
               this.drawImageTopLeft(this.gradeImages[7], 157, 95);
               this.drawImageTopLeft(this.gradeImages[this.roundGrade], 178, 97);
               break;
            default:
               this.drawNumber(this.digitImages, this.score, 177, 189, 3, 0);
               this.drawImageTopLeft(this.gradeImages[7], 157, 95);
               this.drawImageTopLeft(this.gradeImages[this.roundGrade], 178, 97);
               break;
            }
         }

         this.drawCursor(266);
         this.loadNextImage();
         this.drawImageAnchored(this.nextImages[0], 120, 266, Graphics.TOP | Graphics.HCENTER);
      } else {
         this.drawImageTopLeft(this.totalScoreLabelImage, 38, 145);
         this.drawImageTopLeft(this.coinsLabelImage, 49, 188);
         this.drawImageTopLeft(this.sumScoreImage, 36, 94);
         this.g.setColor(16777215);
         this.g.fillRect(35, 136, 191, 3);
         this.g.fillRect(35, 212, 191, 3);
         if (this.resultFrameCount >= 0) {
            if (this.resultGrade == 0) {
               switch(this.resultFrameCount) {
               case 0:
               case 1:
                  break;
               default:
                  this.drawNumber(this.digitImages, this.totalScore, 125, 148, 5, 0);
                  this.drawNumber(this.digitImages, this.coins, 125, 186, 5, 0);
                  break;
               }

               this.drawNumber(this.digitImages, this.score, 177, 92, 3, 0);
            } else {
               switch(this.resultFrameCount) {
               case 0:
               case 1:
                  this.drawNumber(this.digitImages, this.score, 177, 92, 3, 0);
                  break;
               case 2:
               case 3:
                  this.drawNumber(this.digitImages, this.previousTotalScore, 125, 148, 5, 0);
                  this.drawNumber(this.digitImages, this.previousCoins, 125, 186, 5, 0);
                  this.drawNumber(this.digitImages, this.score, 177, 92, 3, 0);
                  break;
               default:
                  // count the values over step by step
                  if (this.resultFrameCount - 3 < this.score) {
                     this.drawNumber(this.digitImages, this.score - this.resultFrameCount + 3, 177, 92, 3, 0);
                     this.drawNumber(this.digitImages, this.previousCoins + this.resultFrameCount - 3, 125, 186, 5, 0);
                     this.drawNumber(this.digitImages, this.previousTotalScore + this.resultFrameCount - 3, 125, 148, 5, 0);
                  } else {
                     this.drawNumber(this.digitImages, 0, 177, 92, 3, 0);
                     this.drawNumber(this.digitImages, this.coins, 125, 186, 5, 0);
                     this.drawNumber(this.digitImages, this.totalScore, 125, 148, 5, 0);
                  }
                  break;
               }
            }
         }

         // The cursor row depends on firstChoiceSelected.
         if (this.firstChoiceSelected) {
            this.drawCursor(235);
         } else {
            this.drawCursor(266);
         }

         this.g.setFont(this.smallBoldFont);
         this.g.setColor(16316671);
         // language 0 and 1 have their own text, and every other value uses the third string.
         this.g.drawString(this.language == 0 ? "ITEM SHOP" : (this.language == 1 ? "BOUTIQUE" : "TIENDA"), 120, 235, Graphics.TOP | Graphics.HCENTER);
         this.loadNextImage();
         this.drawImageAnchored(this.nextImages[0], 120, 266, Graphics.TOP | Graphics.HCENTER);
      }

      // resultFrameCount advances on every draw, so it is the frame counter the switches above step
      // through. Frames 0 and 1 draw no values.
      ++this.resultFrameCount;
   }

   private void drawItemShop() {
      System.out.println("itemShopState== " + this.shopView);
      int digitCount = countDigits(this.coins);
      this.drawBackground();
      this.drawImageTopLeft(this.titleImage, 0, 0);
      // Each digit takes 7 px. Three digits start at 97 and put the symbol after them at 123.
      int offset = 7 * (digitCount - 1) / 2;
      this.drawNumber(this.coinDigitImages, this.coins, 104 - offset, 80, digitCount, 4);
      this.drawImageTopLeft(this.coinLabelImages[0], offset + 116, 80);
      if (this.shopView == 0) {
         // shopCategoryIndex picks one of four menu rows, each with its own cursor y.
         switch(this.shopCategoryIndex) {
         case 0:
            this.drawCursor(108);
            break;
         case 1:
            this.drawCursor(142);
            break;
         case 2:
            this.drawCursor(178);
            break;
         case 3:
            this.drawCursor(248);
            break;
         default:
            break;
         }

         this.g.setFont(this.smallBoldFont);
         this.g.setColor(16316671);
         this.g.drawString(this.language == 0 ? "HELMET" : (this.language == 1 ? "CASQUE" : "CASCO"), 120, 109, Graphics.TOP | Graphics.HCENTER);
         this.g.drawString(this.language == 0 ? "BOARD" : (this.language == 1 ? "SKATE" : "JUNTA"), 120, 144, Graphics.TOP | Graphics.HCENTER);
         this.g.drawString(this.language == 0 ? "PAD SET" : (this.language == 1 ? "PAD SET" : "MANDO"), 120, 179, Graphics.TOP | Graphics.HCENTER);
         this.drawReturnButton(35);
         return;
      }

      this.g.setColor(16777215);
      switch(this.shopCategoryIndex) {
      case 0:
         this.g.fillRect(66 + 5 * this.shopItemIndex + 28 * this.shopItemIndex, 97, 29, 29);
         break;
      case 1:
         this.g.fillRect(66 + 5 * this.shopItemIndex + 28 * this.shopItemIndex, 97, 29, 29);
         break;
      case 2:
         // Category 2 boxes start at 95 rather than 66, 29 px further right, to match that
         // category's box loop below.
         this.g.fillRect(95 + 5 * this.shopItemIndex + 28 * this.shopItemIndex, 97, 29, 29);
         break;
      default:
         break;
      }

      switch(this.shopCategoryIndex) {
      case 0:
         for(int item = 0; item < this.helmetImages.length; ++item) {
            this.g.setColor(16777215);
            this.g.drawRect(66 + item * 5 + item * 28, 97, 28, 28);
            // Centres the icon in the 26 px inside the 28 px box. A 20 px icon gets an offset of
            // 3.
            int dx = (26 - this.helmetImages[item].getWidth()) / 2;
            int dy = (26 - this.helmetImages[item].getWidth()) / 2;
            this.drawImageTopLeft(this.helmetImages[item], 67 + item * 33 + dx, dy + 98);
         }
         break;
      case 1:
         for(int item = 0; item < this.boardImages.length; ++item) {
            this.g.setColor(16777215);
            this.g.drawRect(66 + item * 5 + item * 28, 97, 28, 28);
            int dx = (26 - this.boardImages[item].getWidth()) / 2;
            int dy = (26 - this.boardImages[item].getWidth()) / 2;
            this.drawImageTopLeft(this.boardImages[item], 67 + item * 33 + dx, dy + 98);
         }
         break;
      case 2:
         for(int item = 0; item < this.padSetImages.length; ++item) {
            this.g.setColor(16777215);
            this.g.drawRect(95 + item * 5 + item * 28, 97, 28, 28);
            int dx = (26 - this.padSetImages[item].getWidth()) / 2;
            int dy = (26 - this.padSetImages[item].getWidth()) / 2;
            this.drawImageTopLeft(this.padSetImages[item], 96 + item * 33 + dx, dy + 98);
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
      switch(this.shopCategoryIndex) {
      case 0:
         this.drawImageAnchored(this.itemNameImages[this.shopItemIndex], this.screenWidth / 2 + 5, 132, Graphics.TOP | Graphics.HCENTER);
         this.drawImageAnchored(this.itemDescriptionImages[this.shopItemIndex], this.screenWidth / 2 + 5, 160, Graphics.TOP | Graphics.HCENTER);
         this.g.setColor(192, 192, 192);
         this.drawCenteredWrappedText(this.item_price[this.language][this.shopItemIndex], 129, 225, 200, Graphics.TOP | Graphics.HCENTER);
         break;
      case 1:
         this.drawImageAnchored(this.itemNameImages[this.shopItemIndex + 4], this.screenWidth / 2 + 5, 132, Graphics.TOP | Graphics.HCENTER);
         this.drawImageAnchored(this.itemDescriptionImages[this.shopItemIndex + 4], this.screenWidth / 2 + 5, 160, Graphics.TOP | Graphics.HCENTER);
         this.g.setColor(192, 192, 192);
         this.drawCenteredWrappedText(this.item_price[this.language][this.shopItemIndex + 4], 129, 225, 200, Graphics.TOP | Graphics.HCENTER);
         break;
      case 2:
         this.drawImageAnchored(this.itemNameImages[this.shopItemIndex + 8], this.screenWidth / 2 + 5, 132, Graphics.TOP | Graphics.HCENTER);
         this.drawImageAnchored(this.itemDescriptionImages[this.shopItemIndex + 8], this.screenWidth / 2 + 5, 160, Graphics.TOP | Graphics.HCENTER);
         this.g.setColor(192, 192, 192);
         this.drawCenteredWrappedText(this.item_price[this.language][this.shopItemIndex + 8], 129, 225, 200, Graphics.TOP | Graphics.HCENTER);
         break;
      default:
         break;
      }

      // While shopMessage is non-zero, the message box replaces the BUY and BACK choices and the
      // method returns early. Values other than 1, 2, 3, 5 and 6 draw no message at all.
      if (this.shopMessage != 0) {
         switch(this.shopMessage) {
         case 1:
            this.drawMessageBox(0);
            this.g.setColor(0);
            this.drawImageAnchored(this.itemShopMessageImages[0], 129, 211, Graphics.TOP | Graphics.HCENTER);
            return;
         case 2:
         case 6:
            this.drawMessageBox(2);
            this.g.setColor(0);
            this.drawImageAnchored(this.itemShopMessageImages[2], 129, 211, Graphics.TOP | Graphics.HCENTER);
            break;
         case 3:
         case 5:
            this.drawMessageBox(1);
            this.g.setColor(0);
            this.drawImageAnchored(this.itemShopMessageImages[1], 129, 211, Graphics.TOP | Graphics.HCENTER);
            return;
         default:
            break;
         }

         return;
      }

      if (this.firstChoiceSelected) {
         this.drawCursor(240);
      } else {
         this.drawCursor(270);
      }

      this.g.setFont(this.smallBoldFont);
      this.g.setColor(16316671);
      this.g.drawString(this.language == 0 ? "BUY" : (this.language == 1 ? "ACHETER" : "COMPRA"), 129, 240, Graphics.TOP | Graphics.HCENTER);
      this.g.drawString(this.language == 0 ? "BACK" : (this.language == 1 ? "RETOUR" : "ATR\u00c1S"), 129, 270, Graphics.TOP | Graphics.HCENTER);
   }

   // message box background: 1 is gold, any other value red
   private void drawMessageBox(int style) {
      // Both branches fill 202x26 and outline 201x25. A drawRect covers one pixel more than its
      // size in each direction, so the fill and the outline cover the same area.
      if (style != 0 && style == 1) {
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
   private void drawCursor(int rowY) {
      this.drawImageTopLeft(this.cursorImages[0], 22, rowY - 3);
   }

   /**
    * Returns null when the image cannot be created, so callers must cope with a null image.
    */
   private static Image loadImage(String path) {
      try {
         return Image.createImage(path);
      } catch (Exception e) {
         System.out.println("XSportsCvs.CreateImage()" + path);
         e.printStackTrace();
         return null;
      }
   }

   // creates an image from a slice of a resource file
   private Image loadImageSlice(String path, int offset, int length) {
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
   private static Image[] allocateImages(Image[] images, int size) {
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
   private static Image[] loadImageSequence(Image[] images, String prefix) {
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

   private void initScrollingTiles() {
      this.loadCursorImages();
      // Column width 49 and row height 30.
      this.tileWidth = 49;
      this.tileHeight = 30;
      // Rounds up so that a partly covered column or row still counts: 240/49 gives 5, not 4.
      if (this.screenWidth % this.tileWidth != 0) {
         this.tileColumnCount = this.screenWidth / this.tileWidth + 1;
      } else {
         this.tileColumnCount = this.screenWidth / this.tileWidth;
      }

      if (this.screenHeight % this.tileHeight != 0) {
         this.tileRowCount = this.screenHeight / this.tileHeight + 1;
      } else {
         this.tileRowCount = this.screenHeight / this.tileHeight;
      }

      // Keeps two columns beyond the rounded-up count.
      this.tileColumnCount += 2;
      this.backgroundColumnX = new int[this.tileColumnCount];

      for(int i = 0; i < this.backgroundColumnX.length; ++i) {
         this.backgroundColumnX[i] = this.tileWidth * i;
      }

      // Shifts the whole row left by one column width until the last column starts below 289,
      // which is 240 plus one column. With screenWidth=240, tileColumnCount is 5+2=7 and the offsets
      // 0..294 become -49..245.
      while(this.backgroundColumnX[this.tileColumnCount - 1] >= SCREEN_WIDTH + this.tileWidth) {
         for(int i = 0; i < this.backgroundColumnX.length; ++i) {
            this.backgroundColumnX[i] -= this.tileWidth;
         }
      }
   }



	/**
	 * Loads the in-game image set. Each try block stops at the first failed load, and the
	 * exception is swallowed, so every slot after that one in the same block stays unset.
	 */
	private void loadGameImages()
	{
		int i;
		rampImages = allocateImages(rampImages, 12);
		try{
			for(i = 0;i < 12;i++)
				rampImages[i] = Image.createImage("/img_bg_"+i+".png");
		}catch(Exception e){}
		// The gbg0 frames are loaded only when screen is not 18.
		if(screen != 18)
			loadBackgroundStrips();
		loadSkaterFrames();
		gameUiImages = allocateImages(gameUiImages, 9);
		timerDigitImages = allocateImages(timerDigitImages, 10);
		// the .dat files pack several PNGs; each image is cut out by offset and length
		try{
			InputStream is = this.getClass().getResourceAsStream("/gui.dat");
			// The buffer is sized from available(), and the file is read with a single read()
			// call. Each slice below must lie inside the bytes that read actually returns.
			byte[] imgbyte = new byte[is.available()];
			is.read(imgbyte);
			is.close(); is = null;
			gameUiImages[0] = loadImage("/"+LANG_RES[language]+"img_game_ui_0.png");
			// Slices sit back to back: 834 + 374 = 1208, the next offset. Resizing one packed
			// image shifts every offset after it, in this file and in the other places that read
			// gui.dat.
			gameUiImages[1] = Image.createImage(imgbyte, 834, 374);
			gameUiImages[2] = Image.createImage(imgbyte, 1208, 372);
			gameUiImages[3] = Image.createImage(imgbyte, 1580, 372);
			gameUiImages[4] = Image.createImage(imgbyte, 1952, 347);
			gameUiImages[5] = Image.createImage(imgbyte, 2299, 342);
			gameUiImages[6] = Image.createImage(imgbyte, 2641, 358);
			gameUiImages[7] = Image.createImage(imgbyte, 2999, 211);
			// Slots 0 and 8 come from language-specific files. LANG_RES[language] picks the folder, so
			// language must be a valid index into LANG_RES.
			gameUiImages[8] = loadImage("/"+LANG_RES[language]+"img_game_ui_8.png");
		}catch(Exception e){}
		loadGaugeFrames();
		loadBnFrames();
		loadImagePack("bwn", timerDigitImages);
		loadItemIcons();
		timeOutImages = allocateImages(timeOutImages, 2);
		try{
			timeOutImages[0] = Image.createImage("/"+LANG_RES[language]+"timeout_0.png");
			timeOutImages[1] = Image.createImage("/"+LANG_RES[language]+"timeover_10sec.png");
		}catch(Exception e){}
		jumpPushImage = loadImage("/"+LANG_RES[language]+"img_jump_push.png");
		loadJudgeImages();
		playKeyBackgroundImages = allocateImages(playKeyBackgroundImages, 1);
		loadImageSequence(playKeyBackgroundImages, "img_play_key_bg_");
		scoreLabelImages = allocateImages(scoreLabelImages, 2);
		loadImageSequence(scoreLabelImages, LANG_RES[language] + "img_ui_score_");
		practiceLabelImages = allocateImages(practiceLabelImages, 1);
		loadImageSequence(practiceLabelImages, LANG_RES[language] + "img_ui_practice_");
		scoreBarDigitImages = allocateImages(scoreBarDigitImages, 10);
		try{
			InputStream is = this.getClass().getResourceAsStream("/sn.dat");
			byte[] imgbyte = new byte[is.available()];
			is.read(imgbyte);
			is.close(); is = null;
			// Ten contiguous digit images: 0 + 138 = 138, 138 + 141 = 279, and so on up to 1305 +
			// 133 = 1438.
			scoreBarDigitImages[0] = Image.createImage(imgbyte, 0, 138);
			scoreBarDigitImages[1] = Image.createImage(imgbyte, 138, 141);
			scoreBarDigitImages[2] = Image.createImage(imgbyte, 279, 150);
			scoreBarDigitImages[3] = Image.createImage(imgbyte, 429, 146);
			scoreBarDigitImages[4] = Image.createImage(imgbyte, 575, 151);
			scoreBarDigitImages[5] = Image.createImage(imgbyte, 726, 139);
			scoreBarDigitImages[6] = Image.createImage(imgbyte, 865, 147);
			scoreBarDigitImages[7] = Image.createImage(imgbyte, 1012, 145);
			scoreBarDigitImages[8] = Image.createImage(imgbyte, 1157, 148);
			scoreBarDigitImages[9] = Image.createImage(imgbyte, 1305, 133);
		}catch(Exception e){}
		pointDigitImages = allocateImages(pointDigitImages, 10);
		try{
			InputStream is = this.getClass().getResourceAsStream("/jn.dat");
			byte[] imgbyte = new byte[is.available()];
			is.read(imgbyte);
			is.close(); is = null;
			pointDigitImages[0] = Image.createImage(imgbyte, 0, 264);
			pointDigitImages[1] = Image.createImage(imgbyte, 264, 262);
			pointDigitImages[2] = Image.createImage(imgbyte, 526, 272);
			pointDigitImages[3] = Image.createImage(imgbyte, 798, 273);
			pointDigitImages[4] = Image.createImage(imgbyte, 1071, 269);
			pointDigitImages[5] = Image.createImage(imgbyte, 1340, 268);
			pointDigitImages[6] = Image.createImage(imgbyte, 1608, 275);
			pointDigitImages[7] = Image.createImage(imgbyte, 1883, 263);
			pointDigitImages[8] = Image.createImage(imgbyte, 2146, 269);
			pointDigitImages[9] = Image.createImage(imgbyte, 2415, 274);
		}catch(Exception e){}
		signImages = allocateImages(signImages, 2);
		loadImageSequence(signImages, "sign_");
		jumpLabelImages = allocateImages(jumpLabelImages, 1);
		loadImageSequence(jumpLabelImages, LANG_RES[language] + "img_jump_str_");
		push5Image = loadImage("/img_push5.png");
		jumpTextImage = loadImage("/"+LANG_RES[language]+"img_jump_str_0.png");
		skillCommandImage = loadImage("/"+LANG_RES[language]+"skill_command.png");
	}
	
	private void loadClearImages(){
		clearMarkImages = allocateImages(clearMarkImages, 1);
		loadImageSequence(clearMarkImages, LANG_RES[language] + "clear_");
	}
	
	/**
	 * resultGrade == 0 loads the six-image result set into lossResultImages. Any other value loads
	 * the three-image set into winResultImages.
	 */
	private void loadMatchResultImages()
	{
		if(resultGrade ==0){
			lossResultImages = allocateImages(lossResultImages, 6);
			// result.dat offsets chain: 9117 + 3760 = 12877. The winResultImages slices occupy 0 to 6936,
			// ahead of these.
			lossResultImages[0] = loadImageSlice("/result.dat", 9117, 3760);
			lossResultImages[1] = loadImageSlice("/result.dat", 12877, 3663);
			lossResultImages[2] = loadImageSlice("/result.dat", 16540, 3953);
			lossResultImages[3] = loadImageSlice("/result.dat", 20493, 3659);
			lossResultImages[4] = loadImageSlice("/result.dat", 24152, 3636);
			lossResultImages[5] = loadImage("/"+LANG_RES[language]+"result_1_5.png");
		}
		else{
			winResultImages = allocateImages(winResultImages, 3);
			winResultImages[0] = loadImageSlice("/result.dat", 0, 3467);
			winResultImages[1] = loadImageSlice("/result.dat", 3467, 3469);
			winResultImages[2] = loadImage("/"+LANG_RES[language]+"result_0_2.png");
		}
		j_5 = allocateImages(j_5, 1);
		// This is the same gui.dat slice (2999, 211) that loadGameImages() puts in gameUiImages[7].
		// It is loaded only while the slot is null.
		if(j_5[0] == null)
			j_5[0] = loadImageSlice("/gui.dat", 2999, 211);
	}
	
	private void loadIntroImages()
	{
		introImages = allocateImages(introImages, 9);
		loadImagePack("/pb/intro/intro", introImages);
	}
	
	private void loadTourImages()
	{
		tournamentImages = allocateImages(tournamentImages, 6);
		tournamentTitleImage = loadImage("/"+LANG_RES[language]+"img_top_title_str_8.png");
		loadImagePack(LANG_RES[language] + "tour/tour", tournamentImages);
	}
	
	private void loadItemIcons()
	{
		helmetImages = allocateImages(helmetImages, 4);
		boardImages = allocateImages(boardImages, 4);
		padSetImages = allocateImages(padSetImages, 2);
		try{
			InputStream is = this.getClass().getResourceAsStream("/item.dat");
			byte[] imgbyte = new byte[is.available()];
			is.read(imgbyte);
			is.close(); is = null;
			helmetImages[0] = Image.createImage(imgbyte, 0, 210);
			helmetImages[1] = Image.createImage(imgbyte, 210, 211);
			helmetImages[2] = Image.createImage(imgbyte, 421, 216);
			helmetImages[3] = Image.createImage(imgbyte, 637, 233);
			boardImages[0] = Image.createImage(imgbyte, 870, 222);
			boardImages[1] = Image.createImage(imgbyte, 1092, 219);
			boardImages[2] = Image.createImage(imgbyte, 1311, 231);
			boardImages[3] = Image.createImage(imgbyte, 1542, 237);
			padSetImages[0] = Image.createImage(imgbyte, 1779, 325);
			padSetImages[1] = Image.createImage(imgbyte, 2104, 343);
		}catch(Exception e){}
	}
	
	/**
	 * Reorders the judge frames into judgeImages, with slots 4 to 6 filled from another source.
	 * judgePackImages is then dropped, so the images stay reachable only through judgeImages.
	 */
	private void loadJudgeImages()
	{
		judgePackImages = allocateImages(judgePackImages, 7);
		loadImagePack(LANG_RES[language] + "judge/judge", judgePackImages);
		judgeImages = allocateImages(judgeImages, 10);
		judgeImages[0] = judgePackImages[5];
		judgeImages[1] = judgePackImages[2];
		judgeImages[2] = judgePackImages[1];
		judgeImages[3] = judgePackImages[0];
		judgeImages[4] = loadPackEntry("judge", 0);
		judgeImages[5] = loadPackEntry("judge", 1);
		judgeImages[6] = loadPackEntry("judge", 2);
		judgeImages[7] = judgePackImages[6];
		judgeImages[8] = judgePackImages[4];
		judgeImages[9] = judgePackImages[3];
		judgePackImages = null;
	}
	
	private void loadGradeImages()
	{
		gradeImages = allocateImages(gradeImages, 8);
		try{
			InputStream is = this.getClass().getResourceAsStream("/grade.dat");
			byte[] imgbyte = new byte[is.available()];
			is.read(imgbyte);
			is.close(); is = null;
			gradeImages[0] = Image.createImage(imgbyte, 0, 517);
			gradeImages[1] = Image.createImage(imgbyte, 517, 593);
			gradeImages[2] = Image.createImage(imgbyte, 1110, 587);
			gradeImages[3] = Image.createImage(imgbyte, 1697, 479);
			gradeImages[4] = Image.createImage(imgbyte, 2176, 609);
			gradeImages[5] = Image.createImage(imgbyte, 2785, 534);
			gradeImages[6] = Image.createImage(imgbyte, 3319, 277);
			gradeImages[7] = Image.createImage(imgbyte, 3596, 852);
		}catch(Exception e){}
	}
	
	/**
	 * backgroundSet selects one of three background sets, 0 to 2. The menuBorderImages slices from
	 * muibgb.dat are loaded for every value of backgroundSet.
	 */
	private void loadMenuBackground(int backgroundSet)
	{
		menuBorderImages = allocateImages(menuBorderImages, 4);
		try{
			InputStream is = this.getClass().getResourceAsStream("/muibgb.dat");
			byte[] imgbyte = new byte[is.available()];
			is.read(imgbyte);
			is.close(); is = null;
			menuBorderImages[0] = Image.createImage(imgbyte, 0, 834);
			menuBorderImages[1] = Image.createImage(imgbyte, 834, 505);
			menuBorderImages[2] = Image.createImage(imgbyte, 1339, 325);
			menuBorderImages[3] = Image.createImage(imgbyte, 1664, 256);
		}catch(Exception e){}
		// Both arrays are cleared before being rebuilt, so any set loaded by an earlier call is
		// released.
		menuBackgroundImages = menuTileImages = null;
		menuBackgroundImages = allocateImages(menuBackgroundImages, 2);
		menuTileImages = allocateImages(menuTileImages, 1);
		switch(backgroundSet)
		{
		case 0:
			if(menuBackgroundImages[0] == null)
			{
			menuBackgroundImages[0] = loadImageSlice("/muibg.dat", 0, 1608);
			menuBackgroundImages[1] = loadImageSlice("/muibg.dat", 1608, 992);
			menuTileImages[0] = loadImageSlice("/muib.dat", 0, 618);
			}
			break;
		case 1:
			if(menuBackgroundImages[0] == null)
			{
			// muibg.dat sets are contiguous: 1608 + 992 = 2600, 2600 + 1666 = 4266, 4266 + 973 =
			// 5239.
			menuBackgroundImages[0] = loadImageSlice("/muibg.dat", 2600, 1666);
			menuBackgroundImages[1] = loadImageSlice("/muibg.dat", 4266, 973);
			menuTileImages[0] = loadImageSlice("/muib.dat", 618, 729);
			}
			break;
		case 2:
			if(menuBackgroundImages[0] == null)
			{
			menuBackgroundImages[0] = loadImageSlice("/muibg.dat", 5239, 1675);
			menuBackgroundImages[1] = loadImageSlice("/muibg.dat", 6914, 1088);
			menuTileImages[0] = loadImageSlice("/muib.dat", 1347, 637);
			}
		default:
		}
	}
	
	private void loadCtImages(){
		az = allocateImages(az, 4);
		loadImagePack(LANG_RES[language] + "ct/ct", az);
	}
	
	private void loadBackgroundStrips()
	{
		backgroundStripImages = allocateImages(backgroundStripImages, 13);
		loadImagePack("/gbg0", backgroundStripImages);
	}
	
	/**
	 * Only slots that are still null get loaded, so frames from an earlier call are kept and only
	 * failed ones are retried.
	 */
	private void loadSkillJumpEffectFrames()
	{
		if(skillJumpEffectFrames == null)
			skillJumpEffectFrames = allocateImages(skillJumpEffectFrames, 4);
		try{
			for(int i = 0;i < 4;i++)
				if(skillJumpEffectFrames[i] == null)
					skillJumpEffectFrames[i] = Image.createImage("/pb/csjle/img_char_skill_jump_l_effect_"+i+".png");
		}catch(Exception e){}
	}
	
	private void loadSkillJumpFrames()
	{
		skillJumpFrames = allocateImages(skillJumpFrames, 4);
		try{
			for(int i = 0;i < 4;i++)
				skillJumpFrames[i] = Image.createImage("/pb/csjl/img_char_skill_jump_l_"+i+".png");
		}catch(Exception e){}
	}
	
	private void loadSkill0Frames()
	{
		skill0Frames = allocateImages(skill0Frames, 7);
		try{
			for(int i = 0;i < 7;i++)
				skill0Frames[i] = Image.createImage("/pb/skill0l/img_char_skill_0_l_"+i+".png");
		}catch(Exception e){}
	}
	
	private void loadSkill1Frames()
	{
		skill1Frames = allocateImages(skill1Frames, 7);
		try{
			for(int i = 0;i < 7;i++)
				skill1Frames[i] = Image.createImage("/pb/skill1l/img_char_skill_1_l_"+i+".png");
		}catch(Exception e){}
	}
	
	private void loadSkill2Frames()
	{
		skill2Frames = allocateImages(skill2Frames, 9);
		try{
			for(int i = 0;i < 9;i++)
				skill2Frames[i] = Image.createImage("/pb/skill2l/img_char_skill_2_l_"+i+".png");
		}catch(Exception e){}
	}
	
	private void loadSkill3Frames()
	{
		skill3Frames = allocateImages(skill3Frames, 9);
		try{
			for(int i = 0;i < 9;i++)
				skill3Frames[i] = Image.createImage("/pb/skill3l/img_char_skill_3_l_"+i+".png");
		}catch(Exception e){}
	}
	
	private void loadSkill4Frames()
	{
		skill4Frames = allocateImages(skill4Frames, 8);
		try{
			for(int i = 0;i < 8;i++)
				skill4Frames[i] = Image.createImage("/pb/skill4l/img_char_skill_4_l_"+i+".png");
		}catch(Exception e){}
	}
	
	private void loadSkill5Frames()
	{
		skill5Frames = allocateImages(skill5Frames, 9);
		try{
			for(int i = 0;i < 9;i++)
				skill5Frames[i] = Image.createImage("/pb/skill5l/img_char_skill_5_l_"+i+".png");
		}catch(Exception e){}
	}
	
	private void loadSkill6Frames()
	{
		skill6Frames = allocateImages(skill6Frames, 7);
		try{
			for(int i = 0;i < 7;i++)
				skill6Frames[i] = Image.createImage("/pb/skill6l/img_char_skill_6_l_"+i+".png");
		}catch(Exception e){}
	}
	
	private void loadSkill9Frames()
	{
		skill9Frames = allocateImages(skill9Frames, 9);
		try{
			for(int i = 0;i < 9;i++)
				skill9Frames[i] = Image.createImage("/pb/skill9l/img_char_skill_9_l_"+i+".png");
		}catch(Exception e){}
	}
	
	private void loadSkill10Frames()
	{
		skill10Frames = allocateImages(skill10Frames, 9);
		try{
			for(int i = 0;i < 9;i++)
				skill10Frames[i] = Image.createImage("/pb/skill10l/img_char_skill_10_l_"+i+".png");
		}catch(Exception e){}
	}
	
	private void loadSkill11Frames()
	{
		skill11Frames = allocateImages(skill11Frames, 11);
		try{
			for(int i = 0;i < 11;i++)
				skill11Frames[i] = Image.createImage("/pb/skill11l/img_char_skill_11_l_"+i+".png");
		}catch(Exception e){}
	}
	
	/**
	 * skill23Frames has 22 slots, but only indices 10 to 15 are filled here.
	 */
	private void loadSkill23Frames()
	{
		skill23Frames = allocateImages(skill23Frames, 22);
		try{
			for(int i = 0;i < 6;i++)
				skill23Frames[i+10] = Image.createImage("/pb/skill23l/img_char_skill_23_l_"+i+".png");
		}catch(Exception e){}
	}
	
	/**
	 * skill27Frames has 18 slots, and only indices 10 to 17 are filled here.
	 */
	private void loadSkill27Frames()
	{
		skill27Frames = allocateImages(skill27Frames, 18);
		try{
			for(int i = 0;i < 8;i++)
				skill27Frames[i+10] = Image.createImage("/pb/skill27l/img_char_skill_27_l_"+i+".png");
		}catch(Exception e){}
	}
	
	/**
	 * Five frames go into slots 0 to 4 of the six-slot array, and slot 5 is not loaded here.
	 */
	private void loadSkill28Frames()
	{
		skill28Frames = allocateImages(skill28Frames, 6);
		try{
			for(int i = 0;i < 5;i++)
				skill28Frames[i] = Image.createImage("/pb/skill28l/img_char_skill_28_l_"+i+".png");
		}catch(Exception e){}
	}




   private void playAction(int action) {
      // Read once before any loading, so case 10 tests the mode as it stood on entry.
      boolean unmirrored = this.isFacingLeft();
      // Both branches call loadSkillJumpFrames() and loadSkillJumpEffectFrames(). Only the isJumpSkill()
      // branch also sets up jumpEffectFrames, which several cases below place last.
      if(this.isJumpSkill()) {
         this.loadSkillJumpFrames();
         this.loadSkillJumpEffectFrames();
         this.jumpEffectFrames = this.allocateImages(this.jumpEffectFrames, 2);
         this.loadImageSequence(this.jumpEffectFrames, "img_char_skill_jump_effect_");
      } else if(this.skill >= 20 && this.skill <= 27) {
         this.loadSkillJumpFrames();
         this.loadSkillJumpEffectFrames();
      }

      // Actions outside 0 to 28 have no case and get nothing beyond the steps above.
      switch(action) {
      case 0:
         this.loadSkill0Frames();
         break;
      case 1:
         this.loadSkill1Frames();
         break;
      case 2:
         this.loadSkill2Frames();
         break;
      case 3:
         this.loadSkill3Frames();
         break;
      case 4:
         this.loadSkill4Frames();
         break;
      case 5:
         this.loadSkill5Frames();
         break;
      case 6:
         this.loadSkill6Frames();
         break;
      case 7:
         this.loadSkill1Frames();
         this.skill7Frames = this.allocateImages(this.skill7Frames, 13);
         this.skill7Frames = this.copyFramesIfEmpty(0, this.skill7Frames, this.skillJumpFrames);
         this.skill7Frames = this.copyFramesIfEmpty(4, this.skill7Frames, this.skill1Frames);
         // In cases 7, 8 and 12 to 19, the jumpEffectFrames index is the first count minus 2 (13-2=11,
         // 15-2=13, 14-2=12, 17-2=15). This matches the 2 passed with jumpEffectFrames at the top of
         // this method. skillJumpFrames always sits at 0, with the next set at 4.
         this.skill7Frames = this.copyFramesIfEmpty(11, this.skill7Frames, this.jumpEffectFrames);
         break;
      case 8:
         this.loadSkill2Frames();
         this.skill8Frames = this.allocateImages(this.skill8Frames, 15);
         this.skill8Frames = this.copyFramesIfEmpty(0, this.skill8Frames, this.skillJumpFrames);
         this.skill8Frames = this.copyFramesIfEmpty(4, this.skill8Frames, this.skill2Frames);
         this.skill8Frames = this.copyFramesIfEmpty(13, this.skill8Frames, this.jumpEffectFrames);
         break;
      case 9:
         this.loadSkill9Frames();
         break;
      case 10:
         if(unmirrored) {
            // With unmirrored set and screen 18, case 10 loads nothing.
            if(this.screen == 18) {
               break;
            }

            this.loadSkill10Frames();
         } else {
            this.loadSkill10Frames();
         }
         break;
      case 11:
         this.loadSkill11Frames();
         break;
      case 12:
         this.loadSkill0Frames();
         this.skill12Frames = this.allocateImages(this.skill12Frames, 13);
         this.skill12Frames = this.copyFramesIfEmpty(0, this.skill12Frames, this.skillJumpFrames);
         this.skill12Frames = this.copyFramesIfEmpty(4, this.skill12Frames, this.skill0Frames);
         this.skill12Frames = this.copyFramesIfEmpty(11, this.skill12Frames, this.jumpEffectFrames);
         break;
      case 13:
         this.loadSkill3Frames();
         this.skill13Frames = this.allocateImages(this.skill13Frames, 15);
         this.skill13Frames = this.copyFramesIfEmpty(0, this.skill13Frames, this.skillJumpFrames);
         this.skill13Frames = this.copyFramesIfEmpty(4, this.skill13Frames, this.skill3Frames);
         this.skill13Frames = this.copyFramesIfEmpty(13, this.skill13Frames, this.jumpEffectFrames);
         break;
      case 14:
         this.loadSkill4Frames();
         this.skill14Frames = this.allocateImages(this.skill14Frames, 14);
         this.skill14Frames = this.copyFramesIfEmpty(0, this.skill14Frames, this.skillJumpFrames);
         this.skill14Frames = this.copyFramesIfEmpty(4, this.skill14Frames, this.skill4Frames);
         this.skill14Frames = this.copyFramesIfEmpty(12, this.skill14Frames, this.jumpEffectFrames);
         break;
      case 15:
         this.loadSkill5Frames();
         this.skill15Frames = this.allocateImages(this.skill15Frames, 15);
         this.skill15Frames = this.copyFramesIfEmpty(0, this.skill15Frames, this.skillJumpFrames);
         this.skill15Frames = this.copyFramesIfEmpty(4, this.skill15Frames, this.skill5Frames);
         this.skill15Frames = this.copyFramesIfEmpty(13, this.skill15Frames, this.jumpEffectFrames);
         break;
      case 16:
         this.loadSkill9Frames();
         this.skill16Frames = this.allocateImages(this.skill16Frames, 15);
         this.skill16Frames = this.copyFramesIfEmpty(0, this.skill16Frames, this.skillJumpFrames);
         this.skill16Frames = this.copyFramesIfEmpty(4, this.skill16Frames, this.skill9Frames);
         this.skill16Frames = this.copyFramesIfEmpty(13, this.skill16Frames, this.jumpEffectFrames);
         break;
      case 17:
         this.loadSkill6Frames();
         this.skill17Frames = this.allocateImages(this.skill17Frames, 13);
         this.skill17Frames = this.copyFramesIfEmpty(0, this.skill17Frames, this.skillJumpFrames);
         this.skill17Frames = this.copyFramesIfEmpty(4, this.skill17Frames, this.skill6Frames);
         this.skill17Frames = this.copyFramesIfEmpty(11, this.skill17Frames, this.jumpEffectFrames);
         break;
      case 18:
         this.loadSkill11Frames();
         this.skill18Frames = this.allocateImages(this.skill18Frames, 17);
         this.skill18Frames = this.copyFramesIfEmpty(0, this.skill18Frames, this.skillJumpFrames);
         this.skill18Frames = this.copyFramesIfEmpty(4, this.skill18Frames, this.skill11Frames);
         this.skill18Frames = this.copyFramesIfEmpty(15, this.skill18Frames, this.jumpEffectFrames);
         break;
      case 19:
         this.loadSkill10Frames();
         this.skill19Frames = this.allocateImages(this.skill19Frames, 15);
         this.skill19Frames = this.copyFramesIfEmpty(0, this.skill19Frames, this.skillJumpFrames);
         this.skill19Frames = this.copyFramesIfEmpty(4, this.skill19Frames, this.skill10Frames);
         this.skill19Frames = this.copyFramesIfEmpty(13, this.skill19Frames, this.jumpEffectFrames);
         break;
      case 20:
         this.skill20PackFrames = this.allocateImages(this.skill20PackFrames, 4);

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
            this.skill20PackFrames[0] = Image.createImage(data, 0, 1163);
            this.skill20PackFrames[1] = Image.createImage(data, 1163, 1434);
            this.skill20PackFrames[2] = Image.createImage(data, 2597, 3118);
            this.skill20PackFrames[3] = Image.createImage(data, 5715, 2760);
         } catch (Exception e) {
         }

         // skillJumpFrames sits at 0 and the four skill20 frames at 4, so 4+4 gives the 8 passed
         // here.
         this.skill20Frames = this.allocateImages(this.skill20Frames, 8);
         this.skill20Frames = this.copyFramesIfEmpty(0, this.skill20Frames, this.skillJumpFrames);
         this.skill20Frames = this.copyFramesIfEmpty(4, this.skill20Frames, this.skill20PackFrames);
         break;
      case 21:
         this.loadSkill2Frames();
         this.skill21Frames = this.allocateImages(this.skill21Frames, 9);
         this.skill21Frames = this.copyFramesIfEmpty(0, this.skill21Frames, this.skill2Frames);
         break;
      case 22:
         this.loadSkill2Frames();
         this.skill22Frames = this.allocateImages(this.skill22Frames, 19);

         try {
            for(int frame = 0; frame < 10; ++frame) {
               // The ten frames fill slots 9 to 18, which is why 19 is passed above (9+10=19). A
               // failed load ends the loop and leaves the later slots untouched.
               this.skill22Frames[frame + 9] = Image.createImage("/pb/skill22l/img_char_skill_22_l_" + frame + ".png");
            }
         } catch (Exception e) {
         }

         // Slots 0 to 8 match the 9 used for skill21Frames, which also takes skill2Frames at index
         // 0.
         this.skill22Frames = this.copyFramesIfEmpty(0, this.skill22Frames, this.skill2Frames);
         break;
      case 23:
         this.skill23PackFrames = this.allocateImages(this.skill23PackFrames, 5);

         try {
            InputStream in;
            byte[] data = new byte[(in = this.getClass().getResourceAsStream("/skill23.dat")).available()];
            in.read(data);
            in.close();
            // Same chained layout as skill20: 0, 478, 958, 1424, 1894, ending at 1894+331=2225
            // bytes.
            this.skill23PackFrames[0] = Image.createImage(data, 0, 478);
            this.skill23PackFrames[1] = Image.createImage(data, 478, 480);
            this.skill23PackFrames[2] = Image.createImage(data, 958, 466);
            this.skill23PackFrames[3] = Image.createImage(data, 1424, 470);
            this.skill23PackFrames[4] = Image.createImage(data, 1894, 331);
         } catch (Exception e) {
         }

         this.loadSkill23Frames();
         // skaterLfFrames and skaterLbFrames go at 0 and 1 with the same trailing 1, 6 used by skill24
         // and skill27. skillJumpFrames then starts at 2 and skillJumpEffectFrames at 6, the same 4-slot
         // step that the other cases use from 0 to 4.
         this.skill23Frames = this.copyFrameRangeIfEmpty(0, this.skill23Frames, this.skaterLfFrames, 1, 6);
         this.skill23Frames = this.copyFrameRangeIfEmpty(1, this.skill23Frames, this.skaterLbFrames, 1, 6);
         this.skill23Frames = this.copyFramesIfEmpty(2, this.skill23Frames, this.skillJumpFrames);
         this.skill23Frames = this.copyFramesIfEmpty(6, this.skill23Frames, this.skillJumpEffectFrames);
         // skill23PackFrames holds 5 images, so starting it at 16 ends right before the next set at 21
         // (16+5=21).
         this.skill23Frames = this.copyFramesIfEmpty(16, this.skill23Frames, this.skill23PackFrames);
         this.skill23Frames = this.copyFrameRangeIfEmpty(21, this.skill23Frames, this.skaterFall1Frames, 1, 0);
         break;
      case 24:
         // skill24Frames is sized before loadSkill11Frames() runs; most other cases call their helper first.
         this.skill24Frames = this.allocateImages(this.skill24Frames, 14);
         this.loadSkill11Frames();
         this.skill24Frames = this.copyFrameRangeIfEmpty(0, this.skill24Frames, this.skaterLfFrames, 1, 6);
         this.skill24Frames = this.copyFrameRangeIfEmpty(1, this.skill24Frames, this.skaterLbFrames, 1, 6);
         this.skill24Frames = this.copyFramesIfEmpty(2, this.skill24Frames, this.skillJumpFrames);
         this.skill24Frames = this.copyFramesIfEmpty(6, this.skill24Frames, this.skillJumpEffectFrames);
         this.skill24Frames = this.copyFrameRangeIfEmpty(10, this.skill24Frames, this.skill11Frames, 4, 3);
         break;
      case 25:
         this.skill25Frames = this.allocateImages(this.skill25Frames, 7);
         this.loadSkill1Frames();
         this.skill25Frames = this.copyFramesIfEmpty(0, this.skill25Frames, this.skill1Frames);
         break;
      case 26:
         this.skill26Frames = this.allocateImages(this.skill26Frames, 18);
         this.loadSkill9Frames();
         this.loadSkill10Frames();
         this.skill26Frames = this.copyFramesIfEmpty(0, this.skill26Frames, this.skill9Frames);
         // Header effects start at 0 and dive effects at 9 of the 18 slots.
         this.skill26Frames = this.copyFramesIfEmpty(9, this.skill26Frames, this.skill10Frames);
         break;
      case 27:
         this.loadSkill27Frames();
         this.skill27Frames = this.copyFrameRangeIfEmpty(0, this.skill27Frames, this.skaterLfFrames, 1, 6);
         this.skill27Frames = this.copyFrameRangeIfEmpty(1, this.skill27Frames, this.skaterLbFrames, 1, 6);
         this.skill27Frames = this.copyFramesIfEmpty(2, this.skill27Frames, this.skillJumpFrames);
         this.skill27Frames = this.copyFramesIfEmpty(6, this.skill27Frames, this.skillJumpEffectFrames);
         break;
      case 28:
         this.loadSkill28Frames();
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
            if(this.skaterLfFrames[i] == null) {
               this.skaterLfFrames[i] = Image.createImage("/pb/clf/img_char_lf_" + i + ".png");
            }
         }

         for(int i = 0; i < 7; ++i) {
            if(this.skaterLbFrames[i] == null) {
               this.skaterLbFrames[i] = Image.createImage("/pb/clb/img_char_lb_" + i + ".png");
            }
         }

         // The four turn frames are reloaded on every call, unlike the lf and lb slots above.
         this.skaterTurnLfFrames[0] = Image.createImage("/pb/img_char_turn_lf_0.png");
         this.skaterTurnLfFrames[1] = Image.createImage("/pb/img_char_turn_lf_1.png");
         this.skaterTurnLbFrames[0] = Image.createImage("/pb/img_char_turn_lb_0.png");
         this.skaterTurnLbFrames[1] = Image.createImage("/pb/img_char_turn_lb_1.png");
      } catch (Exception e) {
      }

   }

   private void loadSkaterFrames() {
      this.skaterLfFrames = this.allocateImages(this.skaterLfFrames, 7);
      this.skaterLbFrames = this.allocateImages(this.skaterLbFrames, 7);
      this.skaterTurnFrames = this.allocateImages(this.skaterTurnFrames, 2);
      this.skaterTurnLfFrames = this.allocateImages(this.skaterTurnLfFrames, 2);
      this.skaterTurnLbFrames = this.allocateImages(this.skaterTurnLbFrames, 2);
      this.skaterReadyFrames = this.allocateImages(this.skaterReadyFrames, 2);
      this.fall0LFrames = this.allocateImages(this.fall0LFrames, 7);
      this.skaterFall1Frames = this.allocateImages(this.skaterFall1Frames, 2);
      byte fallIndex = 0;

      try {
         int i;
         for(i = 0; i < 7; ++i) {
            // Unlike loadLeftFrames, every lf and lb slot is replaced here, filled or not.
            this.skaterLfFrames[i] = Image.createImage("/pb/clf/img_char_lf_" + i + ".png");
         }

         for(i = 0; i < 7; ++i) {
            this.skaterLbFrames[i] = Image.createImage("/pb/clb/img_char_lb_" + i + ".png");
         }

         this.skaterTurnFrames[1] = Image.createImage("/pb/img_char_turn_1.png");
         this.skaterTurnFrames[0] = Image.createImage("/pb/img_char_turn_1.png");
         this.skaterTurnLfFrames[0] = Image.createImage("/pb/img_char_turn_lf_0.png");
         this.skaterTurnLfFrames[1] = Image.createImage("/pb/img_char_turn_lf_1.png");
         this.skaterTurnLbFrames[0] = Image.createImage("/pb/img_char_turn_lb_0.png");
         this.skaterTurnLbFrames[1] = Image.createImage("/pb/img_char_turn_lb_1.png");
         this.loadImageSequence(this.skaterReadyFrames, "img_char_ready_r_");

         // Loading stops at the first file that fails. The remaining fall frames and both
         // skaterFall1Frames slots then stay as they were.
         while(fallIndex < 7) {
            this.fall0LFrames[fallIndex] = Image.createImage("/pb/cf0l/img_char_fall_0_l_" + fallIndex + ".png");
            ++fallIndex;
         }

         this.skaterFall1Frames[0] = Image.createImage("/pb/img_char_fall_1_l_0.png");
         this.skaterFall1Frames[1] = Image.createImage("/pb/img_char_fall_1_l_1.png");
      } catch (Exception e) {
      }

   }

   private void loadGaugeFrames() {
      this.gaugeImages = this.allocateImages(this.gaugeImages, 9);

      // Each frame is a PNG stored at a fixed offset and length inside the packed resource.
      try {
         InputStream in;
         // Offsets chain from 0: 0+345=345, 345+313=658, and so on. The last frame ends at
         // 2403+287=2690 bytes.
         byte[] data = new byte[(in = this.getClass().getResourceAsStream("/gauge.dat")).available()];
         in.read(data);
         in.close();
         this.gaugeImages[0] = Image.createImage(data, 0, 345);
         this.gaugeImages[1] = Image.createImage(data, 345, 313);
         this.gaugeImages[2] = Image.createImage(data, 658, 304);
         this.gaugeImages[3] = Image.createImage(data, 962, 289);
         this.gaugeImages[4] = Image.createImage(data, 1251, 289);
         this.gaugeImages[5] = Image.createImage(data, 1540, 288);
         this.gaugeImages[6] = Image.createImage(data, 1828, 287);
         this.gaugeImages[7] = Image.createImage(data, 2115, 288);
         this.gaugeImages[8] = Image.createImage(data, 2403, 287);
      } catch (Exception e) {
      }

   }

   private void loadSwmFrames() {
      this.digitImages = this.allocateImages(this.digitImages, 11);
      this.loadImagePack("swm", this.digitImages);
   }

   private void loadSrmFrames() {
      this.keyDigitImages = this.allocateImages(this.keyDigitImages, 10);
      this.loadImagePack("srm", this.keyDigitImages);
   }

   private void loadSkillTexts() {
      // language 0 and 1 each pick their own table; any other value falls through to skillNamesSpanish.
      this.localizedSkillNames = this.language == 0?this.skillNamesEnglish:(this.language == 1?this.skillNamesFrench:this.skillNamesSpanish);
      if(this.skillImages == null) {
         this.skillImages = this.allocateImages(this.skillImages, 28);
      }

      // A filled slot 0 marks the set as loaded. Once filled, a change of language
      // does not reload these images, though localizedSkillNames above is switched on every call.
      // LANG_RES is indexed outside any try here, so language must be in range.
      if(this.skillImages[0] == null) {
         this.loadImagePack(this.LANG_RES[this.language] + "skills/skills", this.skillImages);
      }

   }

   private void loadBnFrames() {
      this.bnImages = this.allocateImages(this.bnImages, 10);

      try {
         InputStream in;
         byte[] data = new byte[(in = this.getClass().getResourceAsStream("/bn.dat")).available()];
         in.read(data);
         in.close();
         // Chained offsets: 0+210=210, 210+182=392. The pack must hold at least 1992+227=2219
         // bytes.
         this.bnImages[0] = Image.createImage(data, 0, 210);
         this.bnImages[1] = Image.createImage(data, 210, 182);
         this.bnImages[2] = Image.createImage(data, 392, 227);
         this.bnImages[3] = Image.createImage(data, 619, 242);
         this.bnImages[4] = Image.createImage(data, 861, 225);
         this.bnImages[5] = Image.createImage(data, 1086, 222);
         this.bnImages[6] = Image.createImage(data, 1308, 234);
         this.bnImages[7] = Image.createImage(data, 1542, 232);
         this.bnImages[8] = Image.createImage(data, 1774, 218);
         this.bnImages[9] = Image.createImage(data, 1992, 227);
      } catch (Exception e) {
      }

   }

   private void loadHighscore() {
      try {
         // The language prefix follows a leading slash. Any failure leaves img_highscore as it
         // was.
         this.img_highscore = Image.createImage("/" + this.LANG_RES[this.language] + "img_highscore_0.png");
      } catch (Exception e) {
      }

   }

   private void loadTutorial() {
      // Zero and negative stages both load the 3 tip frames; only a positive stage loads the 8
      // tutorial frames.
      if(this.tutorialStep <= 0) {
         this.ba = this.allocateImages(this.ba, 3);
         this.loadImagePack(this.LANG_RES[this.language] + "ts/ts", this.ba);
      } else {
         this.tutorialImages = this.allocateImages(this.tutorialImages, 8);
         this.loadImagePack(this.LANG_RES[this.language] + "tutos/tutos", this.tutorialImages);
      }

   }

   private void loadRnFrames() {
      this.positiveDigitImages = this.allocateImages(this.positiveDigitImages, 10);
      this.negativeDigitImages = this.allocateImages(this.negativeDigitImages, 10);
      this.resultScoreDigitImages = this.allocateImages(this.resultScoreDigitImages, 10);

      try {
         InputStream in;
         // Each pack has its own try, so a missing rn2 pack does not stop rn3 or rn4 from loading.
         byte[] data = new byte[(in = this.getClass().getResourceAsStream("/rn2.dat")).available()];
         in.read(data);
         in.close();
         this.positiveDigitImages[0] = Image.createImage(data, 0, 110);
         this.positiveDigitImages[1] = Image.createImage(data, 110, 109);
         this.positiveDigitImages[2] = Image.createImage(data, 219, 118);
         this.positiveDigitImages[3] = Image.createImage(data, 337, 116);
         this.positiveDigitImages[4] = Image.createImage(data, 453, 114);
         this.positiveDigitImages[5] = Image.createImage(data, 567, 116);
         this.positiveDigitImages[6] = Image.createImage(data, 683, 117);
         this.positiveDigitImages[7] = Image.createImage(data, 800, 112);
         this.positiveDigitImages[8] = Image.createImage(data, 912, 110);
         this.positiveDigitImages[9] = Image.createImage(data, 1022, 116);
      } catch (Exception e) {
      }

      try {
         InputStream in;
         byte[] data = new byte[(in = this.getClass().getResourceAsStream("/rn3.dat")).available()];
         in.read(data);
         in.close();
         // rn3 and rn4 reuse the rn2 offset table, which ends at 1022+116=1138 bytes. All three
         // packs must keep identical frame lengths.
         this.negativeDigitImages[0] = Image.createImage(data, 0, 110);
         this.negativeDigitImages[1] = Image.createImage(data, 110, 109);
         this.negativeDigitImages[2] = Image.createImage(data, 219, 118);
         this.negativeDigitImages[3] = Image.createImage(data, 337, 116);
         this.negativeDigitImages[4] = Image.createImage(data, 453, 114);
         this.negativeDigitImages[5] = Image.createImage(data, 567, 116);
         this.negativeDigitImages[6] = Image.createImage(data, 683, 117);
         this.negativeDigitImages[7] = Image.createImage(data, 800, 112);
         this.negativeDigitImages[8] = Image.createImage(data, 912, 110);
         this.negativeDigitImages[9] = Image.createImage(data, 1022, 116);
      } catch (Exception e) {
      }

      try {
         InputStream in;
         byte[] data = new byte[(in = this.getClass().getResourceAsStream("/rn4.dat")).available()];
         in.read(data);
         in.close();
         this.resultScoreDigitImages[0] = Image.createImage(data, 0, 110);
         this.resultScoreDigitImages[1] = Image.createImage(data, 110, 109);
         this.resultScoreDigitImages[2] = Image.createImage(data, 219, 118);
         this.resultScoreDigitImages[3] = Image.createImage(data, 337, 116);
         this.resultScoreDigitImages[4] = Image.createImage(data, 453, 114);
         this.resultScoreDigitImages[5] = Image.createImage(data, 567, 116);
         this.resultScoreDigitImages[6] = Image.createImage(data, 683, 117);
         this.resultScoreDigitImages[7] = Image.createImage(data, 800, 112);
         this.resultScoreDigitImages[8] = Image.createImage(data, 912, 110);
         this.resultScoreDigitImages[9] = Image.createImage(data, 1022, 116);
      } catch (Exception e) {
      }

   }

   private void loadWnFrames() {
      this.coinDigitImages = this.allocateImages(this.coinDigitImages, 10);

      try {
         InputStream in;
         byte[] data = new byte[(in = this.getClass().getResourceAsStream("/wn.dat")).available()];
         in.read(data);
         in.close();
         // Chained offsets: 0+155=155, 155+138=293. Data ends at 1529+170=1699 bytes.
         this.coinDigitImages[0] = Image.createImage(data, 0, 155);
         this.coinDigitImages[1] = Image.createImage(data, 155, 138);
         this.coinDigitImages[2] = Image.createImage(data, 293, 185);
         this.coinDigitImages[3] = Image.createImage(data, 478, 179);
         this.coinDigitImages[4] = Image.createImage(data, 657, 169);
         this.coinDigitImages[5] = Image.createImage(data, 826, 180);
         this.coinDigitImages[6] = Image.createImage(data, 1006, 179);
         this.coinDigitImages[7] = Image.createImage(data, 1185, 173);
         this.coinDigitImages[8] = Image.createImage(data, 1358, 171);
         this.coinDigitImages[9] = Image.createImage(data, 1529, 170);
      } catch (Exception e) {
      }

   }

   private void loadYnFrames() {
      this.ynDigitImages = this.allocateImages(this.ynDigitImages, 10);

      try {
         InputStream in;
         byte[] data = new byte[(in = this.getClass().getResourceAsStream("/yn.dat")).available()];
         in.read(data);
         in.close();
         // Chained offsets: 0+286=286, 286+252=538. Data ends at 2653+297=2950 bytes.
         this.ynDigitImages[0] = Image.createImage(data, 0, 286);
         this.ynDigitImages[1] = Image.createImage(data, 286, 252);
         this.ynDigitImages[2] = Image.createImage(data, 538, 298);
         this.ynDigitImages[3] = Image.createImage(data, 836, 309);
         this.ynDigitImages[4] = Image.createImage(data, 1145, 308);
         this.ynDigitImages[5] = Image.createImage(data, 1453, 285);
         this.ynDigitImages[6] = Image.createImage(data, 1738, 301);
         this.ynDigitImages[7] = Image.createImage(data, 2039, 314);
         this.ynDigitImages[8] = Image.createImage(data, 2353, 300);
         this.ynDigitImages[9] = Image.createImage(data, 2653, 297);
      } catch (Exception e) {
      }

   }



    private void loadPnFrames() {
        this.highScoreDigitImages = allocateImages(this.highScoreDigitImages, 10);
        InputStream in = null;
        try {
            in = getClass().getResourceAsStream("/pn.dat");
            byte[] buffer = new byte[in.available()];
            in.read(buffer);
            in.close();
            // The slices are packed back to back: each offset is the previous offset plus its
            // length, e.g. 451 = 242 + 209 and 701 = 451 + 250. Any exception leaves this slot and
            // all later slots null.
            this.highScoreDigitImages[0] = Image.createImage(buffer, 0, 242);
            this.highScoreDigitImages[1] = Image.createImage(buffer, 242, 209);
            this.highScoreDigitImages[2] = Image.createImage(buffer, 451, 250);
            this.highScoreDigitImages[3] = Image.createImage(buffer, 701, 262);
            this.highScoreDigitImages[4] = Image.createImage(buffer, 963, 257);
            this.highScoreDigitImages[5] = Image.createImage(buffer, 1220, 243);
            this.highScoreDigitImages[6] = Image.createImage(buffer, 1463, 265);
            this.highScoreDigitImages[7] = Image.createImage(buffer, 1728, 259);
            this.highScoreDigitImages[8] = Image.createImage(buffer, 1987, 244);
            this.highScoreDigitImages[9] = Image.createImage(buffer, 2231, 258);
        } catch (Exception ex) {}
    }

    private void loadTitleTextImages() {
        this.rungTitleImages = allocateImages(this.rungTitleImages, 4);
        loadImageSequence(this.rungTitleImages, this.LANG_RES[this.language] + "img_title_str");
    }

    private void loadCoinLabelImages() {
        this.coinLabelImages = allocateImages(this.coinLabelImages, 1);
        loadImageSequence(this.coinLabelImages, this.LANG_RES[this.language] + "img_coin_str_");
    }

    private void loadCursorImages() {
        this.cursorImages = allocateImages(this.cursorImages, 1);
        loadImageSequence(this.cursorImages, "img_cursor_");
    }

    private void loadReplayImages() {
        this.replayImages = allocateImages(this.replayImages, 1);
        try {
            // The LANG_RES entry for language is a path prefix that selects the language folder; the
            // leading "/" makes the lookup absolute within the jar.
            this.replayImages[0] = Image.createImage("/" + this.LANG_RES[this.language] + "img_replay.png");
        } catch (Exception ex) {}
    }

    private void loadTitleImage(int index) {
        try {
            this.titleImage = Image.createImage("/" + this.LANG_RES[this.language] + "img_top_title_str_" + index + ".png");
        } catch (Exception ex) {}
    }

    private void loadGoalScoreLabelImages() {
        this.goalScoreLabelImages = allocateImages(this.goalScoreLabelImages, 1);
        try {
            // Always loads variant 0 of the goal-score string.
            this.goalScoreLabelImages[0] = Image.createImage("/" + this.LANG_RES[this.language] + "img_goal_score_str_" + 0 + ".png");
        } catch (Exception ex) {}
    }

    private void loadReturnImages() {
        this.returnImages = allocateImages(this.returnImages, 1);
        loadImageSequence(this.returnImages, this.LANG_RES[this.language] + "img_return_str_");
    }

    private void loadPlayLabelImages() {
        this.playLabelImages = allocateImages(this.playLabelImages, 1);
        loadImageSequence(this.playLabelImages, this.LANG_RES[this.language] + "img_play_str_");
    }

    private void loadWinsLabelImages() {
        this.winsLabelImages = allocateImages(this.winsLabelImages, 1);
        loadImageSequence(this.winsLabelImages, this.LANG_RES[this.language] + "img_wins_str_");
    }

    private void loadYesNoImages() {
        this.yesNoImages = allocateImages(this.yesNoImages, 2);
        loadImageSequence(this.yesNoImages, this.LANG_RES[this.language] + "img_yes_no_str_");
    }

    private void loadItemTextImages() {
        int l = 0;
        int index = 0;
        this.itemNameImages = allocateImages(this.itemNameImages, 10);
        this.itemDescriptionImages = allocateImages(this.itemDescriptionImages, 10);
        try {
            // The three loops fill 4 + 4 + 2 = 10 slots, matching both arrays and the ten prices
            // in initItemPrices(). The first IOException stops loading, so every later slot stays null.
            for (l = 0; l < 4; ++l) {
                this.itemNameImages[index] = Image.createImage("/" + this.LANG_RES[this.language] + "itemn/item_name_0_" + l + ".png");
                this.itemDescriptionImages[index] = Image.createImage("/" + this.LANG_RES[this.language] + "itemf/item_fuc_0_" + l + ".png");
                ++index;
            }
            for (l = 0; l < 4; ++l) {
                this.itemNameImages[index] = Image.createImage("/" + this.LANG_RES[this.language] + "itemn/item_name_1_" + l + ".png");
                this.itemDescriptionImages[index] = Image.createImage("/" + this.LANG_RES[this.language] + "itemf/item_fuc_1_" + l + ".png");
                ++index;
            }
            for (l = 0; l < 2; ++l) {
                this.itemNameImages[index] = Image.createImage("/" + this.LANG_RES[this.language] + "itemn/item_name_2_" + l + ".png");
                this.itemDescriptionImages[index] = Image.createImage("/" + this.LANG_RES[this.language] + "itemf/item_fuc_2_" + l + ".png");
                ++index;
            }
        } catch (IOException e) {}
    }

    private void reloadSkillFrames() {
        // Only acts while skaterState is 6.
        if (this.skaterState == 6) {
            playAction(this.skill);
        }
    }

    /**
     * Clears each entry but keeps the array, so the same slots can be refilled later. A null array
     * is ignored.
     */
    private static void freeImages(Image[] images) {
        if (images == null) {
            return;
        }
        for (int i = 0; i < images.length; ++i) {
            if (images[i] != null) {
                images[i] = null;
            }
        }
    }

    private void freeSkillFrames() {
        freeImages(this.skillJumpFrames);
        freeImages(this.jumpEffectFrames);
        freeImages(this.skillJumpEffectFrames);
        freeImages(this.skill0Frames);
        freeImages(this.skill1Frames);
        freeImages(this.skill2Frames);
        freeImages(this.skill3Frames);
        freeImages(this.skill4Frames);
        freeImages(this.skill5Frames);
        freeImages(this.skill6Frames);
        freeImages(this.skill7Frames);
        freeImages(this.skill8Frames);
        freeImages(this.skill9Frames);
        freeImages(this.skill10Frames);
        freeImages(this.skill11Frames);
        freeImages(this.skill12Frames);
        freeImages(this.skill13Frames);
        freeImages(this.skill14Frames);
        freeImages(this.skill15Frames);
        freeImages(this.skill16Frames);
        freeImages(this.skill17Frames);
        freeImages(this.skill18Frames);
        freeImages(this.skill19Frames);
        freeImages(this.skill20PackFrames);
        freeImages(this.skill20Frames);
        freeImages(this.skill21Frames);
        freeImages(this.skill22Frames);
        freeImages(this.skill23PackFrames);
        freeImages(this.skill23Frames);
        freeImages(this.skill24Frames);
        freeImages(this.skill25Frames);
        freeImages(this.skill26Frames);
        freeImages(this.skill27Frames);
        freeImages(this.skill28Frames);
    }

    private void freeGameImages() {
        freeImages(this.rampImages);
        freeImages(this.backgroundStripImages);
        freeImages(this.skaterLfFrames);
        freeImages(this.skaterLbFrames);
        freeImages(this.skaterTurnFrames);
        freeImages(this.skaterTurnLfFrames);
        freeImages(this.skaterTurnLbFrames);
        freeImages(this.skaterReadyFrames);
        freeImages(this.fall0LfFrames);
        freeImages(this.fall0LbFrames);
        freeImages(this.fall0LFrames);
        freeImages(this.fall1LfFrames);
        freeImages(this.fall1LbFrames);
        freeImages(this.skaterFall1Frames);
        freeImages(this.gameUiImages);
        freeImages(this.gaugeImages);
        freeImages(this.bnImages);
        freeImages(this.timerDigitImages);
        freeItemIcons();
        freeImages(this.timeOutImages);
        freeImages(this.judgeImages);
        freeImages(this.readyImages);
        freeImages(this.playKeyBackgroundImages);
        freeImages(this.scoreLabelImages);
        freeImages(this.practiceLabelImages);
        freeImages(this.scoreBarDigitImages);
        freeImages(this.pointDigitImages);
        freeImages(this.signImages);
        freeImages(this.jumpLabelImages);
        freeImages(this.jumpLabelImages);
        freeSkillFrames();
        freeImages(this.nextImages);
        freeImages(this.timeOutImages);
    }

    private void freeMatchResultImages() {
        // resultGrade picks lossResultImages or winResultImages to clear; j_5 and nextImages are always cleared.
        if (this.resultGrade == 0) {
            freeImages(this.lossResultImages);
        } else {
            freeImages(this.winResultImages);
        }
        freeImages(this.j_5);
        freeImages(this.nextImages);
    }

    private void freeItemIcons() {
        freeImages(this.helmetImages);
        freeImages(this.boardImages);
        freeImages(this.padSetImages);
    }

    private void freeMenuBackground() {
        freeImages(this.menuBorderImages);
        freeImages(this.menuBackgroundImages);
        freeImages(this.menuTileImages);
    }

    private void freeItemTextImages() {
        freeImages(this.itemNameImages);
        freeImages(this.itemDescriptionImages);
    }

    private void vibrate(int duration) {
        // Vibrates only when vibrationOn is set; errors from the device are ignored.
        if (this.vibrationOn) {
            try {
                Display.getDisplay(this.xs).vibrate(duration);
            } catch (Exception ex) {}
        }
    }

    private void playMusic(String resource, int loopCount) {
        // Stops any current tune first, so at most one player is started from here. With soundOn clear
        // it stays silent.
        SoundStop();
        if (this.soundOn) {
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

    private int randomInt(int bound) {
        // The remainder lies in (-bound, bound); negating it gives a result in [0, bound - 1]. For
        // example, randomInt(8) returns 0 to 7.
        int r = this.random.nextInt() % bound;
        if (r < 0) {
            r = -r;
        }
        return r;
    }

    // The .dat file holds images one after another, each preceded by its 4-byte big-endian length.
    private void loadImagePack(String prefix, Image[] images) {
        int offset = 0;
        byte[] dat = ReadFile(prefix + ".dat");
        int n = images.length;
        for (int i = 0; i < n; i += 1) {
            int len = Byte2Int(dat, offset);
            offset += 4;
            try {
                images[i] = Image.createImage(dat, offset, len);
                System.gc();
            } catch (Exception ex) {}
            // The offset advances even when decoding fails, so a bad image leaves its slot null
            // without shifting the images after it.
            offset += len;
        }
        System.gc();
    }

    private Image loadPackEntry(String prefix, int index) {
        int offset = 0;
        byte[] dat = ReadFile(prefix + ".dat");
        Image img = null;
        int len = 0;
        // Walks the length headers up to the wanted entry, skipping the payload of every earlier
        // one. For index 2 it reads three headers and skips two payloads, leaving offset at the start
        // of entry 2's data and len set to its size.
        for (int i = 0; i < index + 1; i += 1) {
            len = Byte2Int(dat, offset);
            offset += 4;
            if (i != index) {
                offset += len;
            }
        }
        try {
            img = Image.createImage(dat, offset, len);
            System.gc();
        } catch (Exception ex) {}
        System.gc();
        return img;
    }

    public byte[] Int2Byte(int value) {
        // Inverse of Byte2Int: big-endian, most significant byte first.
        byte[] bytes = new byte[4];
        bytes[0] = (byte) (value >> 24);
        bytes[1] = (byte) ((value >> 16) & 255);
        bytes[2] = (byte) ((value >> 8) & 255);
        bytes[3] = (byte) (value & 255);
        return bytes;
    }

    public int Byte2Int(byte[] data, int offset) {
        int value = 0;
        for (int i = 0; i < 4; i += 1) {
            // The shift parses as (3 - i) << 3, giving 24, 16, 8, 0, so the first byte is the most
            // significant. The & 255 strips sign extension: bytes 00 00 01 02 give 258, and FF
            // gives 255 rather than -1.
            value += (data[i + offset] & 255) << (3 - i << 3);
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

    private void startTimer(int delay, int interval) {
        // Cancels any running timer first, so only one CTimer is scheduled at a time. The first
        // tick runs immediately.
        if (this.roundTimer != null) {
            stopTimer();
        }
        this.roundTimer = new Timer();
        this.tickTask = new CTimer(this);
        this.roundTimer.schedule(this.tickTask, 0L, interval);
    }

    private void stopTimer() {
        if (this.roundTimer != null) {
            this.roundTimer.cancel();
            // Clears both references so the next startTimer() call sees no running timer.
            this.roundTimer = null;
            this.tickTask = null;
        }
    }

    public void count() {
        this.tickCount++;
    }

    private void updateTournamentProgress() {
        if (this.resultGrade != 0) {
            this.matchesWon++;
        }
        this.goalScoreMatchIndex = this.matchesWon;
        // matchesWon counts to 4 only while resultGrade is nonzero. Each wrap sets the first unset tournamentsWon
        // flag; setting the fourth also calls clearTournamentsWon() and bumps winCount and championStreak.
        // tournamentWonPage is reset to 100 on every wrap, even when all four flags were already set.
        if (this.matchesWon == 4) {
            this.matchesWon = 0;
            this.goalScoreMatchIndex = this.matchesWon;
            for (int i = 0; i < 4; i += 1) {
                if (!this.tournamentsWon[i]) {
                    this.tournamentsWon[i] = true;
                    this.tournamentJustWon = true;
                    if (i == 3) {
                        clearTournamentsWon();
                        this.allTournamentsWon = true;
                        this.winCount += 1;
                        this.championStreak += 1;
                        this.bracketSlot = (byte) randomInt(8);
                    }
                    break;
                }
            }
            this.tournamentWonPage = 100;
            return;
        }
    }

    private void loadSkillIcons() {
        this.skillIconImages = allocateImages(this.skillIconImages, 3);
        loadImagePack("/pb/skillicon/skillicon", this.skillIconImages);
    }

    private void loadGmgImages() {
        loadGradeImages();
        // When previousScreen is 17, the loadMenuBackground(0) call is skipped.
        if (this.previousScreen != 17) {
            loadMenuBackground(0);
        }
        loadReturnImages();
        loadPlayLabelImages();
        loadWinsLabelImages();
        try {
            // Variant 10 of the top-title string is kept separately in gmgTitleImage.
            this.gmgTitleImage = Image.createImage("/" + this.LANG_RES[this.language] + "img_top_title_str_" + 10 + ".png");
            this.leftArrowImage = Image.createImage("/arrow_l.png");
            this.rightArrowImage = Image.createImage("/arrow_r.png");
            System.out.println(imgCountInt);
            // Each image has its own catch, so a missing file leaves only its slot null. A failure
            // in the title or arrow loads above skips this loop entirely.
            for (int i = 0; i < imgCountInt; i += 1) {
                try {
                    System.out.println(gmgImgFormat);
                    this.gmgImages[i] = Image.createImage("/gmg/gmgimg" + i + "." + gmgImgFormat);
                } catch (Exception ex) {}
            }
        } catch (Exception ex) {}
    }

    private void loadNextImage() {
        // Loads lazily: the array and the image are only created if absent, so repeated calls
        // reuse them.
        if (this.nextImages == null) {
            this.nextImages = allocateImages(this.nextImages, 1);
        }
        try {
            if (this.nextImages[0] == null) {
                this.nextImages[0] = Image.createImage("/" + this.LANG_RES[this.language] + "Next.png");
            }
        } catch (Exception ex) {}
    }

    private void loadTutorialTextImage(int index) {
        // Cleared first, so a failed load leaves null rather than the previous tutorial image.
        this.tutorialTextImage = null;
        try {
            this.tutorialTextImage = Image.createImage("/" + this.LANG_RES[this.language] + "tutostr/t" + index + ".png");
        } catch (Exception ex) {}
    }

    // Draws text wrapped at maxWidth pixels; '#' forces a line break.
    private void drawWrappedText(String text, int x, int y, int maxWidth, int anchor) {
        if (this.language == 999) {
            int length = text.length();
            int endLine = length;
            int lineY = y;
            int lineWidth = 0;
            int charIndex;
            // This branch scans from the last character backwards, so line breaks are measured
            // from the end of the text.
            for (charIndex = length - 1; charIndex >= 0; --charIndex) {
                char c = text.charAt(charIndex);
                lineWidth += this.font.charWidth(c);
                if ('#' == c) {
                    if (endLine != charIndex) {
                        this.g.drawString(text.substring(charIndex + 1, endLine), x, lineY, anchor);
                    }
                    lineWidth = 0;
                    lineY += this.lineHeight;
                    endLine = charIndex;
                } else if (lineWidth > maxWidth) {
                    if (endLine != charIndex) {
                        this.g.drawString(text.substring(charIndex + 1, endLine), x, lineY, anchor);
                    }
                    lineWidth = 0;
                    lineY += this.lineHeight;
                    endLine = charIndex + 1;
                }
            }
            if (charIndex == -1) {
                this.g.drawString(text.substring(0, endLine), x, lineY, anchor);
            }
            return;
        }
        int startLine = 0;
        int length = text.length();
        int drawY = y;
        int currentWidth = 0;
        int pos;
        for (pos = 0; pos < length; ++pos) {
            char c = text.charAt(pos);
            currentWidth += this.font.charWidth(c);
            if ('#' == c) {
                if (startLine != pos) {
                    this.g.drawString(text.substring(startLine, pos), x, drawY, anchor);
                }
                currentWidth = 0;
                drawY += this.lineHeight;
                startLine = pos + 1;
            } else if (currentWidth > maxWidth) {
                if (startLine != pos) {
                    this.g.drawString(text.substring(startLine, pos - 1), x, drawY, anchor);
                }
                currentWidth = 0;
                drawY += this.lineHeight;
                startLine = pos - 1;
            }
        }
        // Draws whatever follows the last break, including the whole text when it never wraps.
        if (pos == length) {
            this.g.drawString(text.substring(startLine, length), x, drawY, anchor);
        }
    }

    // Measures the wrapped height of the text and draws it vertically centred around y = 225.
    private void drawCenteredWrappedText(String text, int centerX, int centerY, int maxWidth, int anchor) {
        if (this.language == 999) {
            int l2 = text.length();
            // Starts at 225 and adds one row height per line, so bottomY - 225 is the text's total
            // height. With lineHeight = 20 and three lines, bottomY = 285 and the top edge is
            // 225 - 30 - 3 = 192.
            int bottomY = 225;
            int j2 = 0;
            int charIndex;
            for (charIndex = l2 - 1; charIndex >= 0; --charIndex) {
                char c = text.charAt(charIndex);
                j2 += this.font.charWidth(c);
                if ('#' == c) {
                    j2 = 0;
                    bottomY += this.lineHeight;
                    continue;
                }
                if (j2 <= 200) continue;
                j2 = 0;
                bottomY += this.lineHeight;
            }
            if (charIndex == -1) {
                bottomY += this.lineHeight;
            }
            // 129 is the horizontal centre of each line.
            drawWrappedText(text, 129, 225 - (bottomY - 225) / 2 - 3, 200, Graphics.TOP | Graphics.HCENTER);
            return;
        }
        int text_len = text.length();
        int textBottomY = 225;
        int len_before_newline = 0;
        int j2;
        for (j2 = 0; j2 < text_len; ++j2) {
            char c = text.charAt(j2);
            len_before_newline += this.font.charWidth(c);
            if ('#' == c) {
                len_before_newline = 0;
                textBottomY += this.lineHeight;
                continue;
            }
            if (len_before_newline <= 200) continue;
            len_before_newline = 0;
            textBottomY += this.lineHeight;
        }
        if (j2 == text_len) {
            textBottomY += this.lineHeight;
        }
        drawWrappedText(text, 129, 225 - (textBottomY - 225) / 2 - 3, 200, Graphics.TOP | Graphics.HCENTER);
    }

    private void initItemPrices() {
        // One row per entry in units, indexed by language, so language must be 0 to 10.
        // Only the current language's row is filled; the other rows stay null.
        this.item_price = new String[11][10];
        String[] prices = {"150", "300", "500", "1000", "100", "250", "450", "1000", "200", "100"};
        String[] units = {"COINS", "PIÈCES", "MONEDAS", "Moneta", "Moeda", "Moneda", "МОНЕТЫ", "金币", "金幣", "العملة", "金幣"};
        for (byte itemIndex = 0; itemIndex < 10; itemIndex += 1) {
            this.item_price[this.language][itemIndex] = units[this.language] + " " + prices[itemIndex];
        }
    }
}
