package usf.dvl.mog;

import java.util.HashMap;

import processing.core.PApplet;
import processing.core.PVector;
import processing.event.MouseEvent;

import usf.dvl.graph.Graph;
import usf.dvl.graph.Graph.GraphEdge;
import usf.dvl.graph.Graph.GraphVertex;

/**
 * Shows a graph in the sketch's window with a spring layout; vertices can be dragged and the view zoomed.
 */
public class FrameManager {
	PApplet p;
	public Graph graph;
	HashMap<GraphVertex, PVector> pos = new HashMap<>();
	PVector grabbed;
	float zoom = 1;

	public FrameManager(PApplet p) {
		this.p = p;
	}

	public void setup() {
		p.selectInput("Select a file of JSON objects, one per line", "fileSelected");
	}

	// setdata comes from the file dialog's thread, so it and draw are synchronized.
	public synchronized void setdata(Graph graph) {
		pos = new HashMap<>();
		for (GraphVertex v : graph.getNodes()) {
			pos.put(v, new PVector(p.random(p.width), p.random(p.height)));
		}
		this.graph = graph;
	}

	public synchronized void draw() {
		p.background(255);
		if (graph == null) {
			return;
		}
		layout();
		p.translate(p.width / 2, p.height / 2);
		p.scale(zoom);
		p.translate(-p.width / 2, -p.height / 2);
		p.stroke(0, 64);
		p.strokeWeight(1);
		for (GraphEdge e : graph.getEdges()) {
			PVector a = pos.get(e.v0), b = pos.get(e.v1);
			p.line(a.x, a.y, b.x, b.y);
		}
		p.stroke(0);
		p.strokeWeight(6);
		for (PVector v : pos.values()) {
			p.point(v.x, v.y);
		}
	}

	// One step of a spring layout: edges pull their ends together, all vertices push each other
	// apart, and all drift a little toward the window's centre.
	void layout() {
		for (GraphEdge e : graph.getEdges()) {
			PVector a = pos.get(e.v0), b = pos.get(e.v1), d = PVector.sub(b, a).mult(0.02f);
			a.add(d);
			b.sub(d);
		}
		PVector c = new PVector(p.width / 2, p.height / 2);
		for (PVector a : pos.values()) {
			for (PVector b : pos.values()) {
				PVector d = PVector.sub(a, b);
				a.add(d.mult(50 / (1 + d.magSq())));
			}
			a.lerp(c, 0.01f);
		}
		// the grabbed vertex stays under the mouse
		mouseDragged();
	}

	/** The mouse's place in the graph's coordinates, undoing the zoom about the centre. */
	PVector mouse() {
		return new PVector(p.mouseX - p.width / 2, p.mouseY - p.height / 2).div(zoom).add(p.width / 2, p.height / 2);
	}

	public void keyPressed() {
		if (p.key == 'o') {
			setup();
		}
	}

	public void mousePressed() {
		PVector m = mouse();
		for (PVector v : pos.values()) {
			if (v.dist(m) < 8 / zoom) {
				grabbed = v;
			}
		}
	}

	public void mouseDragged() {
		if (grabbed != null) {
			grabbed.set(mouse());
		}
	}

	public void mouseReleased() {
		grabbed = null;
	}

	public void mouseWheel(MouseEvent e) {
		zoom *= PApplet.pow(1.1f, -e.getCount());
	}
}
