import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class XSportsCvs extends Canvas implements Runnable {

  private Font a;

  private int c = 0;
  public Graphics g;
  private XSportsRms a_3;
  public short keyCode;
  private byte[][] d_2;
  private byte[] e;
  private byte[] f;
  private byte[] g_2;
  private byte[] h;
  private int[] c_7;
  private byte[] i;
  private int[] d_4;
  private byte[] j;
  private int j_2;
  private int k;
  private int l;
  private int m;
  private boolean d_6;
  private int n;
  private int o;
  private byte c_11;
  private byte g_7;
  private byte j_3;
  private int A;
  private int G;
  private int K;
  private int L;
  private int M;
  private int Q;
  private byte k_2;
  private boolean h_6;
  private int Z;
  private int ae;
  private byte m_2;
  private boolean j_4;
  private byte o_2;
  private byte q_2;
  private byte r_2;
  private byte t_2;
  private boolean t_3;
  private int as;
  private Image[] aX;
  public static int MOUSE_X = 0;
  public static int MOUSE_Y = 0;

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
        // The cell below must exist in h; an empty cell below wraps back to the top row of the
        // column.
        if (h[n + 7] == 0) {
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
  private boolean A_4;
  public boolean hidenoty;
  private int aF_2;

  public void keyPressed(int key) {
    if (hidenoty) {
      // The test reads keyCode before it is replaced by the new key, so it sees the code stored by
      // the previous key or touch event.
      if (keyCode == -5) {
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
}
