/*
 * Drags a lone vertex in a bare PApplet and checks that it follows the mouse only while grabbed.
 */
package usf.dvl.mog;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import processing.core.PApplet;
import processing.core.PVector;

import usf.dvl.graph.Graph;

public class FrameManagerTest {

	@Test
	public void grabbedVertexFollowsTheMouseUntilReleased() {
		PApplet p = new PApplet();
		FrameManager fm = new FrameManager(p);
		Graph g = new Graph();
		g.addVertex(new Graph.GraphVertex());
		fm.setdata(g);
		PVector v = fm.pos.get(g.getNodes().get(0));
		// The cast truncates, so the mouse lands under a pixel from v, well inside the 8-pixel
		// grab radius at zoom 1.
		p.mouseX = (int) v.x;
		p.mouseY = (int) v.y;
		fm.mousePressed();
		p.mouseX += 30;
		fm.mouseDragged();
		assertEquals(p.mouseX, v.x, 0);
		fm.mouseReleased();
		p.mouseX += 30;
		fm.mouseDragged();
		// With nothing grabbed the drag is ignored, so v stays at the earlier mouse x.
		assertEquals(p.mouseX - 30, v.x, 0);
	}
}
