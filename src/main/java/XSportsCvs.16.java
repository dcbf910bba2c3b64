import java.io.InputStream;
import java.util.Random;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class XSportsCvs extends Canvas implements Runnable {
   private Font a;
   private int b = 0;
   public Graphics g;
   private Random a_4;
   private Font c_2;
   private short[][] a_10;
   private byte[] e;
   private byte[] h;
   private int[] f_3;
   private byte b_12;
   private int f_5;
   private int g_6;
   private int j_2;
   private int k;
   private int l;
   private int m;
   private int n;
   private int s;
   private int t;
   private int W;
   private int Y;
   private int Z;
   private int ac;
   private int ad;
   private int ae;
   private byte n_2;
   private int ai;
   private boolean n_3;
   private int aj;
   private byte x_2;
   private int ak;
   private int al;
   private int am;
   private int an;
   private int ao;
   private int ap;
   private int aq;
   private int ar;
   private int au;
   private String[] e_8;
   private Image[] an_2;
   private Image[] ar_2;
   private Image[] as_2;
   private Image[] at_2;
   private Image[] aw_2;
   private Image[] aQ;
   private Image[] aS;
   private Image[] aT;
   private Image h_8;
   private Image k_5;
   private Image l_5;
   private Image m_5;
   private Image n_5;
   private Image o_5;
   private byte[] k_6;
   private byte[] l_6;
   private byte[] m_6;
   private byte[] n_6;
   private final byte[] o_6;
   private Image[] ba;
   private Image[] bb;
   private Image z_5;
   private Image[] bi;
   private Image[] bq;
   private Image[] br;
   private Image[] bs;
   private Image[] bt;
   private Image[] bu;
   private Image C_5;
   private Image[] bv;
   private Image F_4;
   private Image G_4;
   public String[][] item_price;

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
      this.aQ();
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
}
