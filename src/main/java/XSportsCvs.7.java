import java.util.Random;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Game canvas. o_2 holds the current state, -1 to 8, and q_2 holds the direction, 0 to 3. d() is
 * where o_2 is changed here.
 */
public class XSportsCvs extends Canvas implements Runnable {
   private Font a;
   private int b = 0;
   private int c = 0;
   private int d = 0;
   public Graphics g;
   private Random a_4;
   /**
    * Shared by every instance. a_9 sets it for each state it draws and leaves it unchanged
    * otherwise.
    */
   public static boolean Mirror = false;
   private Image a_5;
   private Font b_2;
   private Font c_2;
   private String[] a_6;
   private Image b_3;
   private Image c_3;
   private Image[] a_7;
   private boolean a_8;
   private byte[] a_9;
   private short[][] a_10;
   private byte[] b_4;
   private byte[][] a_11;
   private short[][][] a_12;
   private byte[] d_3;
   private byte[] f;
   private int[] b_8;
   private byte[] h;
   private byte[] i;
   private boolean[] a_17;
   private int[] e_3;
   private int[] f_3;
   private boolean[] g_3;
   private byte[][] g_4;
   private byte[] j;
   private int[][] b_10;
   private int[][] c_9;
   private int[] g_5;
   private int[] h_3;
   private int f_5;
   private int g_6;
   private int j_2;
   private byte c_11;
   private int t;
   private int u;
   private int v;
   private int w;
   private int x;
   private int C;
   private int D;
   private int I;
   private int J;
   private int M;
   private int O;
   private int P;
   private boolean f_7;
   private boolean h_6;
   private byte m_2;
   private boolean k_3;
   private byte o_2;
   private byte p_2;
   private byte q_2;
   private byte r_2;
   private int ah;
   private int ai;
   private boolean m_3;
   private byte x_2;
   private byte H_2;
   private byte I_2;
   private byte J_2;
   private byte K_2;
   private int av;
   private Image[] c_13;
   private Image[] q_4;
   private Image[] r_4;
   private Image[] s_4;
   private Image[] t_4;
   private Image[] u_4;
   private Image[] v_4;
   private Image[] w_4;
   private Image[] y_4;
   private Image[] z_4;
   private Image[] A_3;
   private Image[] B_3;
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
   private Image[] aa_2;
   private Image[] ab_2;
   private Image[] ac_2;
   private Image[] ae_2;
   private Image[] af_2;
   private Image[] ag_2;
   private Image[] ah_2;
   private Image[] ai_2;
   private Image[] aj_2;
   private Image[] aA;
   private int aF_2;
   private int aI_2;
   private Image[] bj;
   private Image[] bs;

   private void b(int x, int y) {
      this.b_8[0] = x;
      this.b_8[1] = y;
   }

   /**
    * Sets the first 7 + 7 * a_4() entries of h to 1 and sets aF_2 to that count for results 0 to
    * 3. For example, 2 marks h[0..20] and sets aF_2 to 21. With all four flags set, 35 entries are
    * marked but aF_2 becomes 1, so h needs at least 35 slots.
    */
   private void t() {
      int done = this.a_4();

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
         default:
            this.aF_2 = 1;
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
            this.v(this.r_2);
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
}
