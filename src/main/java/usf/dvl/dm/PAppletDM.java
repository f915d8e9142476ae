/*
 * A Processing sketch that opens a 1600x900 P3D window and forwards setup, drawing, key and mouse
 * callbacks to one FrameManager. When a file is chosen, it loads it as a GraphJSON and passes that
 * graph to the manager.
 */
package usf.dvl.dm;

import java.io.File;
import java.io.IOException;

import processing.core.PApplet;
import processing.event.MouseEvent;

import usf.dvl.mog.FrameManager;

public class PAppletDM extends PApplet {
	public static void main(String[] args) {
		PApplet.main(new String[] { PAppletDM.class.getName() });
	}

	/**
	 * Created during construction, before settings and setup run.
	 */
	FrameManager frameMgr = new FrameManager(this);

	public void settings() {
		size(1600, 900, P3D);
		smooth(4);
	}

	public void setup() {
		frameMgr.setup();
	}

	public void fileSelected(File selection) {
		// null when the selection dialog was cancelled
		if (selection == null) {
			return;
		}
		try {
			// If reading throws, setdata is not called and the trace is printed.
			frameMgr.setdata(new GraphJSON(selection.getAbsolutePath()));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void draw() {
		frameMgr.draw();
	}

	public void keyPressed() {
		frameMgr.keyPressed();
	}

	public void mousePressed() {
		frameMgr.mousePressed();
	}

	public void mouseReleased() {
		frameMgr.mouseReleased();
	}

	public void mouseDragged() {
		frameMgr.mouseDragged();
	}

	public void mouseWheel(MouseEvent e) {
		frameMgr.mouseWheel(e);
	}
}
