import java.util.Random;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class XSportsCvs extends Canvas implements Runnable {

   private Font a;
   private int b = 0;
   private int c = 0;
   private int d = 0;
   public Graphics g;
   private XSportsRms a_3;
   private Random a_4;
   public short keyCode;
   public byte time_out_film_flag = 0;
   private Image a_5;
   private Font b_2;
   private Font c_2;
   private Image b_3;
   private Image c_3;
   private Image[] a_7;
   private boolean a_8;
   private byte[] a_9;
   private byte[] b_4;
   private short[][][] a_12;
   private short[][] b_5;
   private short[][][] b_6;
   private short[][][] c_4;
   private byte[][] d_2;
   private byte[] d_3;
   private byte[] e;
   private byte[][] e_2;
   private byte[] f;
   private byte a_14;
   private int[] b_8;
   private byte[] g_2;
   private int[][] a_16;
   private byte[][] f_2;
   private int[] c_7;
   private byte[] i;
   private int[] d_4;
   private int[] e_3;
   private boolean[] b_9;
   private int[] f_3;
   private boolean[] g_3;
   private boolean[] h_2;
   private int[] h_3;
   private boolean b_11;
   private byte b_12;
   private int f_5;
   private int g_6;
   private int j_2;
   private int k;
   private int l;
   private boolean d_6;
   private byte c_11;
   private byte g_7;
   private byte j_3;
   private int p;
   private int q;
   private int r;
   private int s;
   private int t;
   private int u;
   private int v;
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
   private int K;
   private int L;
   private int M;
   private int N;
   private int O;
   private int P;
   private boolean f_7;
   private byte k_2;
   private int R;
   private byte l_2;
   private int S;
   private int T;
   private int U;
   private int V;
   private int W;
   private int X;
   private boolean i_4;
   private int Y;
   private int Z;
   private int ab;
   private int ac;
   private int ad;
   private int ae;
   private byte m_2;
   private byte n_2;
   private byte o_2;
   private byte p_2;
   private byte r_2;
   private byte s_2;
   private int af;
   private boolean l_3;
   private int ag;
   private boolean n_3;
   private boolean p_3;
   private boolean q_3;
   private byte v_2;
   private boolean t_3;
   private byte w_2;
   private boolean z_3;
   private int as;
   private Image[] av_2;
   private Image[] aL;
   public int tuto2;
   private Image[] bs;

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
                    aL();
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
                    aL();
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


}
