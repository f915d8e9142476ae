/*
 * Keeps vertices and weighted edges in two lists in the order they were added, and the getters
 * hand back those same lists rather than copies.
 */
package usf.dvl.graph;

import java.util.ArrayList;

/**
 * Vertices joined by weighted edges.
 */
public class Graph {

	ArrayList<GraphVertex> nodes = new ArrayList<>();
	ArrayList<GraphEdge> edges = new ArrayList<>();

	public void addVertex(GraphVertex v) {
		nodes.add(v);
	}

	public void addEdge(GraphEdge e) {
		edges.add(e);
	}

	public ArrayList<GraphVertex> getNodes() {
		return nodes;
	}

	public ArrayList<GraphEdge> getEdges() {
		return edges;
	}

	public int getNodeCount() {
		return nodes.size();
	}

	public int getEdgeCount() {
		return edges.size();
	}

	/**
	 * Has no fields and does not override equals, so each vertex is equal only to itself;
	 * FrameManager keys its position map on that identity.
	 */
	public static class GraphVertex {
	}

	public static class GraphEdge {
		public final GraphVertex v0, v1;
		public final double weight;

		public GraphEdge(GraphVertex v0, GraphVertex v1, double weight) {
			this.v0 = v0;
			this.v1 = v1;
			this.weight = weight;
		}
	}
}
