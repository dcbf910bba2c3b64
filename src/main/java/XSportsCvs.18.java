import java.io.InputStream;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

public class XSportsCvs extends Canvas implements Runnable {

   private Font font;
   private int scrollX;
   private int scrollY;
   private int speed;
   private int auxValue;
   private boolean[] flags;
   private Image[] lfFrames;
   private Image[] lbFrames;
   private Image[] passFrames;
   private Image[] skill23Frames;
   private Image[] skill23Anim;
   private Image[] wnFrames;
   private Image[] srmFrames;
   private Image[] bnFrames;
   private Image[] menuSelFrames;
   private Image[] dunkFrames;
   private Image[] diveFrames;
   private Image[] jumpEffects;
   private byte[] rawData;
   private byte actionState;
   private byte langIndex;
   private byte charState;
   private int tutorialStage;
   public final String[] LANG_RES;
   private String[] langTexts0;
   private String[] langTexts1;
   private String[] langTexts2;
   private String[] langTexts;
   private Image[] skillImages;
   private Image[] turnLfFrames;
   private Image[] turnLbFrames;
   private Image[] readyFrames;
   private Image[] fallTurnFrames;
   private Image[] fallFrames;
   private Image[] turnFrames;
   private Image[] kickEffects;
   private Image[] commonEffects;
   private Image[] swingEffects;
   private Image[] spinEffects;
   private Image[] landEffects;
   private Image[] slideEffects;
   private Image[] flipEffects;
   private Image[] hitEffects;
   private Image[] shotFrames;
   private Image[] dribbleFrames;
   private Image[] dribbleAltFrames;
   private Image[] spinFrames;
   private Image[] ballFrames;
   private Image[] kickFrames;
   private Image[] tackleFrames;
   private Image[] skill20Frames;
   private Image[] skill20Anim;
   private Image[] skill21Frames;
   private Image[] skill22Frames;
   private Image[] skill24Frames;
   private Image[] skill25Frames;
   private Image[] skill26Frames;
   private Image[] skill27Frames;
   private Image[] gaugeFrames;
   private Image[] swmFrames;
   private Image[] trailFrames;
   private Image[] dribbleEffects;
   private Image[] passEffects;
   private Image[] shootEffects;
   private Image[] tackleEffects;
   private Image[] headerEffects;
   private Image[] diveEffects;
   private Image[] dunkEffects;
   private Image[] tutorialFrames;
   private Image[] pitchFrames;
   private Image[] goalFrames;
   private Image[] rn2Frames;
   private Image[] rn3Frames;
   private Image[] rn4Frames;
   private Image[] crowdFrames;
   private Image[] trickFrames;
   private Image[] crowdAltFrames;
   private Image[] ynFrames;
   private Image[] extraFrames;
   private Image[] zoneFrames;
   private Image[] tipFrames;
   private Image[] menuFrames;
   private Image[] menuAltFrames;
   private Image[] menuBackFrames;
   public Image img_highscore;
   private Image[] highscoreFrames;
   private Image[] pendingFrames;
   private Image[] overlayFrames;
   private Image[] spareFrames;


   private void playAction(int action) {
      // Read once before any loading, so case 10 tests the mode as it stood on entry.
      boolean specialMode = this.j_2();
      // Both branches call ax() and aw(). Only the h_2 branch also sets up jumpEffects, which
      // several cases below place last.
      if(this.h_2()) {
         this.ax();
         this.aw();
         this.jumpEffects = this.a(this.jumpEffects, 2);
         this.a(this.jumpEffects, "img_char_skill_jump_effect_");
      } else if(this.actionState >= 20 && this.actionState <= 27) {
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
         this.shotFrames = this.a(this.shotFrames, 13);
         this.shotFrames = this.a(0, this.shotFrames, this.commonEffects);
         this.shotFrames = this.a(4, this.shotFrames, this.spinEffects);
         // In cases 7, 8 and 12 to 19, the jumpEffects index is the first count minus 2 (13-2=11,
         // 15-2=13, 14-2=12, 17-2=15). This matches the 2 passed with jumpEffects at the top of
         // this method. commonEffects always sits at 0, with the next set at 4.
         this.shotFrames = this.a(11, this.shotFrames, this.jumpEffects);
         break;
      case 8:
         this.aA();
         this.passFrames = this.a(this.passFrames, 15);
         this.passFrames = this.a(0, this.passFrames, this.commonEffects);
         this.passFrames = this.a(4, this.passFrames, this.landEffects);
         this.passFrames = this.a(13, this.passFrames, this.jumpEffects);
         break;
      case 9:
         this.aF();
         break;
      case 10:
         if(specialMode) {
            // In special mode with charState 18, case 10 loads nothing.
            if(this.charState == 18) {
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
         this.dribbleFrames = this.a(this.dribbleFrames, 13);
         this.dribbleFrames = this.a(0, this.dribbleFrames, this.commonEffects);
         this.dribbleFrames = this.a(4, this.dribbleFrames, this.swingEffects);
         this.dribbleFrames = this.a(11, this.dribbleFrames, this.jumpEffects);
         break;
      case 13:
         this.aB();
         this.dribbleAltFrames = this.a(this.dribbleAltFrames, 15);
         this.dribbleAltFrames = this.a(0, this.dribbleAltFrames, this.commonEffects);
         this.dribbleAltFrames = this.a(4, this.dribbleAltFrames, this.slideEffects);
         this.dribbleAltFrames = this.a(13, this.dribbleAltFrames, this.jumpEffects);
         break;
      case 14:
         this.aC();
         this.spinFrames = this.a(this.spinFrames, 14);
         this.spinFrames = this.a(0, this.spinFrames, this.commonEffects);
         this.spinFrames = this.a(4, this.spinFrames, this.flipEffects);
         this.spinFrames = this.a(12, this.spinFrames, this.jumpEffects);
         break;
      case 15:
         this.aD();
         this.ballFrames = this.a(this.ballFrames, 15);
         this.ballFrames = this.a(0, this.ballFrames, this.commonEffects);
         this.ballFrames = this.a(4, this.ballFrames, this.hitEffects);
         this.ballFrames = this.a(13, this.ballFrames, this.jumpEffects);
         break;
      case 16:
         this.aF();
         this.kickFrames = this.a(this.kickFrames, 15);
         this.kickFrames = this.a(0, this.kickFrames, this.commonEffects);
         this.kickFrames = this.a(4, this.kickFrames, this.headerEffects);
         this.kickFrames = this.a(13, this.kickFrames, this.jumpEffects);
         break;
      case 17:
         this.aE();
         this.tackleFrames = this.a(this.tackleFrames, 13);
         this.tackleFrames = this.a(0, this.tackleFrames, this.commonEffects);
         this.tackleFrames = this.a(4, this.tackleFrames, this.tackleEffects);
         this.tackleFrames = this.a(11, this.tackleFrames, this.jumpEffects);
         break;
      case 18:
         this.aH();
         this.dunkFrames = this.a(this.dunkFrames, 17);
         this.dunkFrames = this.a(0, this.dunkFrames, this.commonEffects);
         this.dunkFrames = this.a(4, this.dunkFrames, this.dunkEffects);
         this.dunkFrames = this.a(15, this.dunkFrames, this.jumpEffects);
         break;
      case 19:
         this.aG();
         this.diveFrames = this.a(this.diveFrames, 15);
         this.diveFrames = this.a(0, this.diveFrames, this.commonEffects);
         this.diveFrames = this.a(4, this.diveFrames, this.diveEffects);
         this.diveFrames = this.a(13, this.diveFrames, this.jumpEffects);
         break;
      case 20:
         this.skill20Frames = this.a(this.skill20Frames, 4);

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
            this.skill20Frames[0] = Image.createImage(data, 0, 1163);
            this.skill20Frames[1] = Image.createImage(data, 1163, 1434);
            this.skill20Frames[2] = Image.createImage(data, 2597, 3118);
            this.skill20Frames[3] = Image.createImage(data, 5715, 2760);
         } catch (Exception e) {
         }

         // commonEffects sits at 0 and the four skill20 frames at 4, so 4+4 gives the 8 passed
         // here.
         this.skill20Anim = this.a(this.skill20Anim, 8);
         this.skill20Anim = this.a(0, this.skill20Anim, this.commonEffects);
         this.skill20Anim = this.a(4, this.skill20Anim, this.skill20Frames);
         break;
      case 21:
         this.aA();
         this.skill21Frames = this.a(this.skill21Frames, 9);
         this.skill21Frames = this.a(0, this.skill21Frames, this.landEffects);
         break;
      case 22:
         this.aA();
         this.skill22Frames = this.a(this.skill22Frames, 19);

         try {
            for(int frame = 0; frame < 10; ++frame) {
               // The ten frames fill slots 9 to 18, which is why 19 is passed above (9+10=19). A
               // failed load ends the loop and leaves the later slots untouched.
               this.skill22Frames[frame + 9] = Image.createImage("/pb/skill22l/img_char_skill_22_l_" + frame + ".png");
            }
         } catch (Exception e) {
         }

         // Slots 0 to 8 match the 9 used for skill21Frames, which also takes landEffects at index
         // 0.
         this.skill22Frames = this.a(0, this.skill22Frames, this.landEffects);
         break;
      case 23:
         this.skill23Frames = this.a(this.skill23Frames, 5);

         try {
            InputStream in;
            byte[] data = new byte[(in = this.getClass().getResourceAsStream("/skill23.dat")).available()];
            in.read(data);
            in.close();
            // Same chained layout as skill20: 0, 478, 958, 1424, 1894, ending at 1894+331=2225
            // bytes.
            this.skill23Frames[0] = Image.createImage(data, 0, 478);
            this.skill23Frames[1] = Image.createImage(data, 478, 480);
            this.skill23Frames[2] = Image.createImage(data, 958, 466);
            this.skill23Frames[3] = Image.createImage(data, 1424, 470);
            this.skill23Frames[4] = Image.createImage(data, 1894, 331);
         } catch (Exception e) {
         }

         this.aI();
         // lfFrames and lbFrames go at 0 and 1 with the same trailing 1, 6 used by skill24 and
         // skill27. commonEffects then starts at 2 and kickEffects at 6, the same 4-slot step that
         // the other cases use from 0 to 4.
         this.skill23Anim = this.a(0, this.skill23Anim, this.lfFrames, 1, 6);
         this.skill23Anim = this.a(1, this.skill23Anim, this.lbFrames, 1, 6);
         this.skill23Anim = this.a(2, this.skill23Anim, this.commonEffects);
         this.skill23Anim = this.a(6, this.skill23Anim, this.kickEffects);
         // skill23Frames holds 5 images, so starting it at 16 ends right before the next set at 21
         // (16+5=21).
         this.skill23Anim = this.a(16, this.skill23Anim, this.skill23Frames);
         this.skill23Anim = this.a(21, this.skill23Anim, this.fallTurnFrames, 1, 0);
         break;
      case 24:
         // skill24Frames is sized before aH() runs; most other cases call their helper first.
         this.skill24Frames = this.a(this.skill24Frames, 14);
         this.aH();
         this.skill24Frames = this.a(0, this.skill24Frames, this.lfFrames, 1, 6);
         this.skill24Frames = this.a(1, this.skill24Frames, this.lbFrames, 1, 6);
         this.skill24Frames = this.a(2, this.skill24Frames, this.commonEffects);
         this.skill24Frames = this.a(6, this.skill24Frames, this.kickEffects);
         this.skill24Frames = this.a(10, this.skill24Frames, this.dunkEffects, 4, 3);
         break;
      case 25:
         this.skill25Frames = this.a(this.skill25Frames, 7);
         this.az();
         this.skill25Frames = this.a(0, this.skill25Frames, this.spinEffects);
         break;
      case 26:
         this.skill26Frames = this.a(this.skill26Frames, 18);
         this.aF();
         this.aG();
         this.skill26Frames = this.a(0, this.skill26Frames, this.headerEffects);
         // Header effects start at 0 and dive effects at 9 of the 18 slots.
         this.skill26Frames = this.a(9, this.skill26Frames, this.diveEffects);
         break;
      case 27:
         this.aJ();
         this.skill27Frames = this.a(0, this.skill27Frames, this.lfFrames, 1, 6);
         this.skill27Frames = this.a(1, this.skill27Frames, this.lbFrames, 1, 6);
         this.skill27Frames = this.a(2, this.skill27Frames, this.commonEffects);
         this.skill27Frames = this.a(6, this.skill27Frames, this.kickEffects);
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
            if(this.lfFrames[i] == null) {
               this.lfFrames[i] = Image.createImage("/pb/clf/img_char_lf_" + i + ".png");
            }
         }

         for(int i = 0; i < 7; ++i) {
            if(this.lbFrames[i] == null) {
               this.lbFrames[i] = Image.createImage("/pb/clb/img_char_lb_" + i + ".png");
            }
         }

         // The four turn frames are reloaded on every call, unlike the lf and lb slots above.
         this.turnLfFrames[0] = Image.createImage("/pb/img_char_turn_lf_0.png");
         this.turnLfFrames[1] = Image.createImage("/pb/img_char_turn_lf_1.png");
         this.turnLbFrames[0] = Image.createImage("/pb/img_char_turn_lb_0.png");
         this.turnLbFrames[1] = Image.createImage("/pb/img_char_turn_lb_1.png");
      } catch (Exception e) {
      }

   }

   private void loadTurnFrames() {
      this.lfFrames = this.a(this.lfFrames, 7);
      this.lbFrames = this.a(this.lbFrames, 7);
      this.turnFrames = this.a(this.turnFrames, 2);
      this.turnLfFrames = this.a(this.turnLfFrames, 2);
      this.turnLbFrames = this.a(this.turnLbFrames, 2);
      this.readyFrames = this.a(this.readyFrames, 2);
      this.fallFrames = this.a(this.fallFrames, 7);
      this.fallTurnFrames = this.a(this.fallTurnFrames, 2);
      byte fallIndex = 0;

      try {
         int i;
         for(i = 0; i < 7; ++i) {
            // Unlike loadLeftFrames, every lf and lb slot is replaced here, filled or not.
            this.lfFrames[i] = Image.createImage("/pb/clf/img_char_lf_" + i + ".png");
         }

         for(i = 0; i < 7; ++i) {
            this.lbFrames[i] = Image.createImage("/pb/clb/img_char_lb_" + i + ".png");
         }

         this.turnFrames[1] = Image.createImage("/pb/img_char_turn_1.png");
         this.turnFrames[0] = Image.createImage("/pb/img_char_turn_1.png");
         this.turnLfFrames[0] = Image.createImage("/pb/img_char_turn_lf_0.png");
         this.turnLfFrames[1] = Image.createImage("/pb/img_char_turn_lf_1.png");
         this.turnLbFrames[0] = Image.createImage("/pb/img_char_turn_lb_0.png");
         this.turnLbFrames[1] = Image.createImage("/pb/img_char_turn_lb_1.png");
         this.a(this.readyFrames, "img_char_ready_r_");

         // Loading stops at the first file that fails. The remaining fall frames and both
         // fallTurnFrames then stay as they were.
         while(fallIndex < 7) {
            this.fallFrames[fallIndex] = Image.createImage("/pb/cf0l/img_char_fall_0_l_" + fallIndex + ".png");
            ++fallIndex;
         }

         this.fallTurnFrames[0] = Image.createImage("/pb/img_char_fall_1_l_0.png");
         this.fallTurnFrames[1] = Image.createImage("/pb/img_char_fall_1_l_1.png");
      } catch (Exception e) {
      }

   }

   private void loadGaugeFrames() {
      this.gaugeFrames = this.a(this.gaugeFrames, 9);

      // Each frame is a PNG stored at a fixed offset and length inside the packed resource.
      try {
         InputStream in;
         // Offsets chain from 0: 0+345=345, 345+313=658, and so on. The last frame ends at
         // 2403+287=2690 bytes.
         byte[] data = new byte[(in = this.getClass().getResourceAsStream("/gauge.dat")).available()];
         in.read(data);
         in.close();
         this.gaugeFrames[0] = Image.createImage(data, 0, 345);
         this.gaugeFrames[1] = Image.createImage(data, 345, 313);
         this.gaugeFrames[2] = Image.createImage(data, 658, 304);
         this.gaugeFrames[3] = Image.createImage(data, 962, 289);
         this.gaugeFrames[4] = Image.createImage(data, 1251, 289);
         this.gaugeFrames[5] = Image.createImage(data, 1540, 288);
         this.gaugeFrames[6] = Image.createImage(data, 1828, 287);
         this.gaugeFrames[7] = Image.createImage(data, 2115, 288);
         this.gaugeFrames[8] = Image.createImage(data, 2403, 287);
      } catch (Exception e) {
      }

   }

   private void loadSwmFrames() {
      this.swmFrames = this.a(this.swmFrames, 11);
      this.a("swm", this.swmFrames);
   }

   private void loadSrmFrames() {
      this.srmFrames = this.a(this.srmFrames, 10);
      this.a("srm", this.srmFrames);
   }

   private void loadSkillTexts() {
      // langIndex 0 and 1 each pick their own table; any other value falls through to langTexts2.
      this.langTexts = this.langIndex == 0?this.langTexts0:(this.langIndex == 1?this.langTexts1:this.langTexts2);
      if(this.skillImages == null) {
         this.skillImages = this.a(this.skillImages, 28);
      }

      // A filled slot 0 marks the set as loaded. Once filled, a change of langIndex does not
      // reload these images, though langTexts above is switched on every call. LANG_RES is indexed
      // outside any try here, so langIndex must be in range.
      if(this.skillImages[0] == null) {
         this.a(this.LANG_RES[this.langIndex] + "skills/skills", this.skillImages);
      }

   }

   private void loadBnFrames() {
      this.bnFrames = this.a(this.bnFrames, 10);

      try {
         InputStream in;
         byte[] data = new byte[(in = this.getClass().getResourceAsStream("/bn.dat")).available()];
         in.read(data);
         in.close();
         // Chained offsets: 0+210=210, 210+182=392. The pack must hold at least 1992+227=2219
         // bytes.
         this.bnFrames[0] = Image.createImage(data, 0, 210);
         this.bnFrames[1] = Image.createImage(data, 210, 182);
         this.bnFrames[2] = Image.createImage(data, 392, 227);
         this.bnFrames[3] = Image.createImage(data, 619, 242);
         this.bnFrames[4] = Image.createImage(data, 861, 225);
         this.bnFrames[5] = Image.createImage(data, 1086, 222);
         this.bnFrames[6] = Image.createImage(data, 1308, 234);
         this.bnFrames[7] = Image.createImage(data, 1542, 232);
         this.bnFrames[8] = Image.createImage(data, 1774, 218);
         this.bnFrames[9] = Image.createImage(data, 1992, 227);
      } catch (Exception e) {
      }

   }

   private void loadHighscore() {
      try {
         // The language prefix follows a leading slash. Any failure leaves img_highscore as it
         // was.
         this.img_highscore = Image.createImage("/" + this.LANG_RES[this.langIndex] + "img_highscore_0.png");
      } catch (Exception e) {
      }

   }

   private void loadTutorial() {
      // Zero and negative stages both load the 3 tip frames; only a positive stage loads the 8
      // tutorial frames.
      if(this.tutorialStage <= 0) {
         this.tipFrames = this.a(this.tipFrames, 3);
         this.a(this.LANG_RES[this.langIndex] + "ts/ts", this.tipFrames);
      } else {
         this.tutorialFrames = this.a(this.tutorialFrames, 8);
         this.a(this.LANG_RES[this.langIndex] + "tutos/tutos", this.tutorialFrames);
      }

   }

   private void loadRnFrames() {
      this.rn2Frames = this.a(this.rn2Frames, 10);
      this.rn3Frames = this.a(this.rn3Frames, 10);
      this.rn4Frames = this.a(this.rn4Frames, 10);

      try {
         InputStream in;
         // Each pack has its own try, so a missing rn2 pack does not stop rn3 or rn4 from loading.
         byte[] data = new byte[(in = this.getClass().getResourceAsStream("/rn2.dat")).available()];
         in.read(data);
         in.close();
         this.rn2Frames[0] = Image.createImage(data, 0, 110);
         this.rn2Frames[1] = Image.createImage(data, 110, 109);
         this.rn2Frames[2] = Image.createImage(data, 219, 118);
         this.rn2Frames[3] = Image.createImage(data, 337, 116);
         this.rn2Frames[4] = Image.createImage(data, 453, 114);
         this.rn2Frames[5] = Image.createImage(data, 567, 116);
         this.rn2Frames[6] = Image.createImage(data, 683, 117);
         this.rn2Frames[7] = Image.createImage(data, 800, 112);
         this.rn2Frames[8] = Image.createImage(data, 912, 110);
         this.rn2Frames[9] = Image.createImage(data, 1022, 116);
      } catch (Exception e) {
      }

      try {
         InputStream in;
         byte[] data = new byte[(in = this.getClass().getResourceAsStream("/rn3.dat")).available()];
         in.read(data);
         in.close();
         // rn3 and rn4 reuse the rn2 offset table, which ends at 1022+116=1138 bytes. All three
         // packs must keep identical frame lengths.
         this.rn3Frames[0] = Image.createImage(data, 0, 110);
         this.rn3Frames[1] = Image.createImage(data, 110, 109);
         this.rn3Frames[2] = Image.createImage(data, 219, 118);
         this.rn3Frames[3] = Image.createImage(data, 337, 116);
         this.rn3Frames[4] = Image.createImage(data, 453, 114);
         this.rn3Frames[5] = Image.createImage(data, 567, 116);
         this.rn3Frames[6] = Image.createImage(data, 683, 117);
         this.rn3Frames[7] = Image.createImage(data, 800, 112);
         this.rn3Frames[8] = Image.createImage(data, 912, 110);
         this.rn3Frames[9] = Image.createImage(data, 1022, 116);
      } catch (Exception e) {
      }

      try {
         InputStream in;
         byte[] data = new byte[(in = this.getClass().getResourceAsStream("/rn4.dat")).available()];
         in.read(data);
         in.close();
         this.rn4Frames[0] = Image.createImage(data, 0, 110);
         this.rn4Frames[1] = Image.createImage(data, 110, 109);
         this.rn4Frames[2] = Image.createImage(data, 219, 118);
         this.rn4Frames[3] = Image.createImage(data, 337, 116);
         this.rn4Frames[4] = Image.createImage(data, 453, 114);
         this.rn4Frames[5] = Image.createImage(data, 567, 116);
         this.rn4Frames[6] = Image.createImage(data, 683, 117);
         this.rn4Frames[7] = Image.createImage(data, 800, 112);
         this.rn4Frames[8] = Image.createImage(data, 912, 110);
         this.rn4Frames[9] = Image.createImage(data, 1022, 116);
      } catch (Exception e) {
      }

   }

   private void loadWnFrames() {
      this.wnFrames = this.a(this.wnFrames, 10);

      try {
         InputStream in;
         byte[] data = new byte[(in = this.getClass().getResourceAsStream("/wn.dat")).available()];
         in.read(data);
         in.close();
         // Chained offsets: 0+155=155, 155+138=293. Data ends at 1529+170=1699 bytes.
         this.wnFrames[0] = Image.createImage(data, 0, 155);
         this.wnFrames[1] = Image.createImage(data, 155, 138);
         this.wnFrames[2] = Image.createImage(data, 293, 185);
         this.wnFrames[3] = Image.createImage(data, 478, 179);
         this.wnFrames[4] = Image.createImage(data, 657, 169);
         this.wnFrames[5] = Image.createImage(data, 826, 180);
         this.wnFrames[6] = Image.createImage(data, 1006, 179);
         this.wnFrames[7] = Image.createImage(data, 1185, 173);
         this.wnFrames[8] = Image.createImage(data, 1358, 171);
         this.wnFrames[9] = Image.createImage(data, 1529, 170);
      } catch (Exception e) {
      }

   }

   private void loadYnFrames() {
      this.ynFrames = this.a(this.ynFrames, 10);

      try {
         InputStream in;
         byte[] data = new byte[(in = this.getClass().getResourceAsStream("/yn.dat")).available()];
         in.read(data);
         in.close();
         // Chained offsets: 0+286=286, 286+252=538. Data ends at 2653+297=2950 bytes.
         this.ynFrames[0] = Image.createImage(data, 0, 286);
         this.ynFrames[1] = Image.createImage(data, 286, 252);
         this.ynFrames[2] = Image.createImage(data, 538, 298);
         this.ynFrames[3] = Image.createImage(data, 836, 309);
         this.ynFrames[4] = Image.createImage(data, 1145, 308);
         this.ynFrames[5] = Image.createImage(data, 1453, 285);
         this.ynFrames[6] = Image.createImage(data, 1738, 301);
         this.ynFrames[7] = Image.createImage(data, 2039, 314);
         this.ynFrames[8] = Image.createImage(data, 2353, 300);
         this.ynFrames[9] = Image.createImage(data, 2653, 297);
      } catch (Exception e) {
      }

   }

}
