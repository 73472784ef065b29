/*
 * Drives the Bubbles sketch from JUnit. One sketch starts once for the whole class on its own
 * thread and animates for at least 30 frames. It is then frozen with noLoop, so each test calls
 * draw() by hand and reads the bubbles' fields. All tests share that sketch and its burbuja1, so
 * each test reads the starting values before changing them. The edge test instead steps a fresh
 * Burbuja directly through moverBurbuja.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import processing.core.PApplet;

public class BubblesTest {

    static Bubbles sketch;
    static Bubbles.Burbuja[] burbujas;
    /**
     * Start positions captured in setup(), indexed like burbujas; after the warm-up they are
     * compared with current positions to fill moved.
     */
    static float[] startX = new float[25], startY = new float[25];
    static boolean[] moved = new boolean[25];

    // Runs the sketch as main does, noting where each bubble starts, then lets it animate.
    @BeforeClass
    public static void startSketch() throws Exception {
        // Subclass that grabs the 25 bubble references right after the real setup() creates them,
        // before any draw() can move them.
        sketch = new Bubbles() {
            public void setup() {
                super.setup();
                burbujas = new Burbuja[] {burbuja1, burbuja2, burbuja3, burbuja4, burbuja5, burbuja6,
                        burbuja7, burbuja8, burbuja9, burbuja10, burbuja11, burbuja12, burbuja13, burbuja14,
                        burbuja15, burbuja16, burbuja17, burbuja18, burbuja19, burbuja20, burbuja21,
                        burbuja22, burbuja23, burbuja24, burbuja25};
                for (int i = 0; i < 25; i++) {
                    startX[i] = burbujas[i].posX;
                    startY[i] = burbujas[i].posY;
                }
            }
        };
        // runSketch waits for setup() to finish, for ever if it throws: it runs aside.
        Thread start = new Thread(() -> PApplet.runSketch(new String[] {"--bgcolor=#FFFFFF", "Bubbles"}, sketch));
        start.setDaemon(true);
        start.start();
        // Polls every 50 ms for at most 200 rounds, about ten seconds. A sketch that never reaches
        // 30 frames then fails the first test's frame check instead of hanging.
        for (int i = 0; i < 200 && sketch.frameCount < 30; i++) {
            Thread.sleep(50);
        }
        // From here on the tests run draw() themselves, one frame a call.
        sketch.noLoop();
        // Lets a frame already in progress on the animation thread finish before positions are
        // read.
        Thread.sleep(200);
        for (int i = 0; i < 25; i++) {
            // A bubble counts as moved if either coordinate differs from its start.
            moved[i] = burbujas[i].posX != startX[i] || burbujas[i].posY != startY[i];
        }
    }

    @Test
    public void startLoadsTheBackgroundAndMovesEveryBubble() {
        assertTrue("frames drawn: " + sketch.frameCount, sketch.frameCount >= 30);
        assertEquals(sketch.width, sketch.fondo.width);
        assertEquals(sketch.height, sketch.fondo.height);
        for (int i = 0; i < 25; i++) {
            assertNotNull(burbujas[i]);
            assertTrue("bubble " + (i + 1) + " stood still", moved[i]);
        }
    }

    @Test
    public void keysGrowAndShrinkTheResizingBubbles() {
        Bubbles.Burbuja resizing = sketch.burbuja1;
        float size = resizing.alto;
        sketch.key = 'a';
        sketch.draw();
        assertEquals(size + 1, resizing.alto, 0);
        assertEquals(size + 1, resizing.ancho, 0);
        // burbuja2 must keep its alto of 20, so the keys resize burbuja1 and not this bubble.
        assertEquals(20, sketch.burbuja2.alto, 0);
        sketch.key = 'D';
        sketch.draw();
        assertEquals(size, resizing.alto, 0);
        assertEquals(size, resizing.ancho, 0);
        // After 's' the size stays the same, so leaving key on 's' also keeps later draw() calls
        // from resizing burbuja1.
        sketch.key = 's';
        sketch.draw();
        assertEquals(size, resizing.alto, 0);
    }

    @Test
    public void leftButtonSpeedsUpAndRightButtonResets() {
        Bubbles.Burbuja b = sketch.burbuja1;
        // Placed well inside the edges so neither step this frame turns the bubble.
        b.posX = 300;
        b.posY = 200;
        float vx = b.velocidadX, vy = b.velocidadY;
        sketch.mousePressed = true;
        sketch.mouseButton = PApplet.LEFT;
        sketch.draw();
        // Speed grows by one away from zero in its own direction: 2 becomes 3 and -2 becomes -3,
        // while 0 stays 0 because signum(0) is 0.
        assertEquals(vx + Math.signum(vx), b.velocidadX, 0);
        assertEquals(vy + Math.signum(vy), b.velocidadY, 0);
        // The frame's own step, then the extra step at the new speed.
        assertEquals(300 + vx + (vx + Math.signum(vx)), b.posX, 0);
        sketch.mouseButton = PApplet.RIGHT;
        sketch.draw();
        assertEquals(1, b.velocidadX, 0);
        assertEquals(1, b.velocidadY, 0);
        sketch.mousePressed = false;
        // With no button held, the speed must stay as set, here -1.
        b.velocidadX = -1;
        sketch.draw();
        assertEquals(-1, b.velocidadX, 0);
    }

    @Test
    public void bubblesTurnAtTheEdgesAsTheBoundsAreWritten() {
        // The cases turn x when the new position reaches 600 but y only when it passes 400. At 0
        // it is the other way round: y turns on reaching it and x only once below.
        Bubbles.Burbuja b = sketch.new Burbuja();
        assertStep(b, 599, 1, 200, 1, -1, 1);   // reaches width: turns
        assertStep(b, 1, -1, 200, 1, -1, 1);    // reaches 0: goes on
        assertStep(b, 0, -1, 200, 1, 1, 1);     // passes 0: turns
        assertStep(b, 300, 1, 399, 1, 1, 1);    // reaches height: goes on
        assertStep(b, 300, 1, 400, 1, 1, -1);   // passes height: turns
        assertStep(b, 300, 1, 1, -1, 1, 1);     // reaches 0: turns
    }

    /**
     * Sets position and speed, takes one step, then checks that the move used the old speed and
     * that each speed ends as expected.
     */
    static void assertStep(Bubbles.Burbuja b, float x, float vx, float y, float vy, float turnedVx, float turnedVy) {
        b.posX = x;
        b.velocidadX = vx;
        b.posY = y;
        b.velocidadY = vy;
        b.moverBurbuja();
        assertEquals(x + vx, b.posX, 0);
        assertEquals(y + vy, b.posY, 0);
        assertEquals(turnedVx, b.velocidadX, 0);
        assertEquals(turnedVy, b.velocidadY, 0);
    }
}
