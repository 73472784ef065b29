/*
 * Animates 25 translucent circles that bounce inside a 600 by 400 window over a background image,
 * using Processing's setup and draw loop. setup sizes the window, loads the image and then creates
 * the bubbles, so each Burbuja reads the real width and height for its random start point. draw
 * repaints the background and, for each bubble in turn, paints it, moves it and applies keyboard
 * and mouse input. The bubbles share the applet's drawing state and the key and mouse fields that
 * the input methods read.
 */
import processing.core.PApplet;
import processing.core.PImage;

public class Bubbles extends PApplet {

    /**
     * Redrawn at the start of every frame, so Processing needs it to match the 600 by 400 window
     * size.
     */
    PImage fondo;
    Burbuja burbuja1, burbuja2, burbuja3, burbuja4, burbuja5, burbuja6, burbuja7, burbuja8, burbuja9, burbuja10,
            burbuja11, burbuja12, burbuja13, burbuja14, burbuja15, burbuja16, burbuja17, burbuja18, burbuja19, burbuja20,
            burbuja21, burbuja22, burbuja23, burbuja24, burbuja25;

    public void setup(){
        size(600,400);

        fondo = loadImage("Linkia600x400.jpg");
        background(fondo);
        smooth();

        //Creamos una serie de burbujas
        burbuja1 = new Burbuja();
        burbuja2 = new Burbuja();
        burbuja3 = new Burbuja();
        burbuja4 = new Burbuja();
        burbuja5 = new Burbuja();
        burbuja6 = new Burbuja();
        burbuja7 = new Burbuja();
        burbuja8 = new Burbuja();
        burbuja9 = new Burbuja();
        burbuja10 = new Burbuja();
        burbuja11 = new Burbuja();
        burbuja12 = new Burbuja();
        burbuja13 = new Burbuja();
        burbuja14 = new Burbuja();
        burbuja15 = new Burbuja();
        burbuja16 = new Burbuja();
        burbuja17 = new Burbuja();
        burbuja18 = new Burbuja();
        burbuja19 = new Burbuja();
        burbuja20 = new Burbuja();
        burbuja21 = new Burbuja();
        burbuja22 = new Burbuja();
        burbuja23 = new Burbuja();
        burbuja24 = new Burbuja();
        burbuja25 = new Burbuja();
    }

    public void draw(){
        // Clearing with the image each frame erases the previous frame's circles, so bubbles move
        // instead of leaving trails.
        background(fondo);

        // Ponemos en marcha las burbujas
        burbuja1.pintarBurbuja();
        burbuja1.moverBurbuja();
        burbuja1.cambiarTamanio();
        burbuja1.cambiarVelocidad();

        burbuja2.pintarBurbuja();
        burbuja2.moverBurbuja();
        burbuja2.cambiarVelocidad();

        burbuja3.pintarBurbuja();
        burbuja3.moverBurbuja();
        burbuja3.cambiarTamanio();
        burbuja3.cambiarVelocidad();

        burbuja4.pintarBurbuja();
        burbuja4.moverBurbuja();
        burbuja4.cambiarTamanio();
        burbuja4.cambiarVelocidad();

        burbuja5.pintarBurbuja();
        burbuja5.moverBurbuja();
        burbuja5.cambiarVelocidad();

        burbuja6.pintarBurbuja();
        burbuja6.moverBurbuja();
        burbuja6.cambiarTamanio();
        burbuja6.cambiarVelocidad();

        burbuja7.pintarBurbuja();
        burbuja7.moverBurbuja();
        burbuja7.cambiarVelocidad();

        burbuja8.pintarBurbuja();
        burbuja8.moverBurbuja();
        burbuja8.cambiarVelocidad();

        burbuja9.pintarBurbuja();
        burbuja9.moverBurbuja();
        burbuja9.cambiarTamanio();
        burbuja9.cambiarVelocidad();

        burbuja10.pintarBurbuja();
        burbuja10.moverBurbuja();
        burbuja10.cambiarTamanio();
        burbuja10.cambiarVelocidad();

        burbuja11.pintarBurbuja();
        burbuja11.moverBurbuja();
        burbuja11.cambiarVelocidad();

        burbuja12.pintarBurbuja();
        burbuja12.moverBurbuja();
        burbuja12.cambiarTamanio();
        burbuja12.cambiarVelocidad();

        burbuja13.pintarBurbuja();
        burbuja13.moverBurbuja();
        burbuja13.cambiarVelocidad();

        burbuja14.pintarBurbuja();
        burbuja14.moverBurbuja();
        burbuja14.cambiarTamanio();
        burbuja14.cambiarVelocidad();

        burbuja15.pintarBurbuja();
        burbuja15.moverBurbuja();
        burbuja15.cambiarVelocidad();

        burbuja16.pintarBurbuja();
        burbuja16.moverBurbuja();
        burbuja16.cambiarTamanio();
        burbuja16.cambiarVelocidad();

        burbuja17.pintarBurbuja();
        burbuja17.moverBurbuja();
        burbuja17.cambiarVelocidad();

        burbuja18.pintarBurbuja();
        burbuja18.moverBurbuja();
        burbuja18.cambiarTamanio();
        burbuja18.cambiarVelocidad();

        burbuja19.pintarBurbuja();
        burbuja19.moverBurbuja();
        burbuja19.cambiarVelocidad();

        burbuja20.pintarBurbuja();
        burbuja20.moverBurbuja();
        burbuja20.cambiarTamanio();
        burbuja20.cambiarVelocidad();

        burbuja21.pintarBurbuja();
        burbuja21.moverBurbuja();
        burbuja21.cambiarTamanio();
        burbuja21.cambiarVelocidad();

        burbuja22.pintarBurbuja();
        burbuja22.moverBurbuja();
        burbuja22.cambiarTamanio();
        burbuja22.cambiarVelocidad();

        burbuja23.pintarBurbuja();
        burbuja23.moverBurbuja();
        burbuja23.cambiarVelocidad();

        burbuja24.pintarBurbuja();
        burbuja24.moverBurbuja();
        burbuja24.cambiarTamanio();
        burbuja24.cambiarVelocidad();

        burbuja25.pintarBurbuja();
        burbuja25.moverBurbuja();
        burbuja25.cambiarVelocidad();
    }

    // Creamos la clase Burbuja

    class Burbuja {

        // Variables:
        // Posición en pantalla
        float posX, posY;
        // El color de borde y relleno
        int relleno, borde;
        // Valores de velocidad
        float velocidadX, velocidadY;
        // Alto y ancho de las burbujas
        float alto, ancho;

        // Instanciamos el objeto burbuja
        Burbuja() {

            /*
            Generamos un número RGB aleatorio entre 0 y 255 y le damos
            una alfa (transparencia) determinada
            */

            relleno = color((int) random(255), (int) random(255), (int) random(255), 90);
            borde = color(0, 0, 0);
            posX = (int) random(width);
            posY = (int) random(height);
            // Both speeds start at 1, so every bubble first drifts down and to the right at one
            // pixel per step.
            velocidadX = 1;
            velocidadY = 1;
            alto = 20;
            ancho = 20;

        }

        // Método para "pintar" las burbujas
        public void pintarBurbuja () {
            stroke(borde);
            fill(relleno);
            // With the default centre mode posX and posY are the middle of the circle; alto is
            // passed as the width and ancho as the height.
            ellipse(posX, posY, alto, ancho);
        }

        // Método para mover las burbujas
        public void moverBurbuja () {

            posX = posX + velocidadX;
            posY = posY + velocidadY;

            if (posX >= width || posX < 0) {
                velocidadX *= -1;
            }

            if (posY > height || posY <= 0) {
                velocidadY *= -1;
            }

        }

        // Método cambiarTamaño: agranda las burbujas con la tecla 'a' y las reduce con la tecla 'd'
        public void cambiarTamanio() {
            // key keeps the last key typed even after release, so one press of 'a' grows the
            // bubble by one pixel every frame until another key is typed; after 10 frames it
            // measures 30.
            if (key == 'a' || key == 'A') {
                alto = alto + 1;
                ancho = ancho + 1;
            }

            if (key == 'd' || key == 'D' ) {
                alto = alto - 1;
                ancho = ancho - 1;
            }
        }

        // Método cambiarVelocidad. Aumenta la velocidad con el botón izquierdo del ratón y la restablece con el derecho
        public void cambiarVelocidad () {
            // This holds for every frame the button stays down, so speed rises by 1 per frame in the
            // direction the bubble already moves, and the extra moverBurbuja call moves the bubble
            // a second step in that frame.
            if (mousePressed == true && mouseButton == LEFT ) {
                // signum adds 1 in the current direction: a speed of -3 becomes -4 and 2 becomes
                // 3, so the bubble keeps its heading while speeding up.
                velocidadX=velocidadX+Math.signum(velocidadX);
                velocidadY=velocidadY+Math.signum(velocidadY);
                moverBurbuja();
            }

            // Resetting both to 1 also sends the bubble down and to the right again, whatever
            // direction it had.
            if (mousePressed == true && mouseButton == RIGHT ) {
                velocidadX = 1;
                velocidadY = 1;
            }
        }
    }

    public static void main(String[] args) {
        // Processing starts the sketch class named by the last argument, here the default-package
        // Bubbles, and the bgcolor option sets the colour of the area around the window.
        PApplet.main(new String[] {"--bgcolor=#FFFFFF", "Bubbles" });
    }
}
