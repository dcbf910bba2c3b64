import java.util.Random;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * ah() draws only through the public field g, so g must hold the current Graphics before ah()
 * runs.
 */
public class XSportsCvs extends Canvas implements Runnable {
  private Font a;
  private int b = 0;
  private int d = 0;
  public Graphics g;
  private Random a_4;
  private Font c_2;
  private short a_10[][];
  private byte e[];
  private byte e_2[][];
  private byte f[];
  private byte h[];
  private byte i[];
  private int f_3[];
  private byte j[];
  private int e_5;
  private byte b_12;
  private int g_6;
  private int i_2;
  private byte h_5;
  private int t;
  private byte k_2;
  private int R;
  private int T;
  private int Z;
  private int ac;
  private int ah;
  private byte x_2;
  private byte A_2;
  private boolean x_3;
  private boolean y_3;
  private int al;
  private int am;
  private int an;
  private int ao;
  private int ap;
  private byte E_2;
  private String e_8[];
  private Image m_4[];
  private Image an_2[];
  private Image aq_2[];
  private Image ay_2[];
  private Image az[];
  private Image aO[];
  private Image aQ[];
  private Image aR[];
  private Image s_5;
  private Image t_5;
  private Image x_5;
  private Image y_5;
  public int fdy;
  private final byte o_6[];
  private Image bd[];
  private Image bf[];
  private Image bi[];
  private int aJ_2;
  private Image bt[];
  private Image bu[];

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
                // e_5 is a field, not a local. aQ() runs before each line with e_5 at that line's
                // index, and after the loop e_5 is left at the line count.
                while (e_5 < 6) {
                  aQ();
                  g.drawString(e_8[o_6[e_5 + 7]], 120, 117 + e_5 * 17 + 3, 17);
                  e_5++;
                }
                break;
              case 2:
                e_5 = 0;
                while (e_5 < 7) {
                  aQ();
                  g.drawString(e_8[o_6[e_5 + 13]], 120, 117 + e_5 * 17 + 3, 17);
                  e_5++;
                }
                break;
              case 3:
                e_5 = 0;
                while (e_5 < 8) {
                  aQ();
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
}
