/*
 * Builds a graph from a file where each line is one JSON object, reading lines in order through
 * procLine. Each object becomes an event vertex, and each of its values becomes a value vertex,
 * joined to the event by an edge tagged with the key. Value vertices are shared across all lines
 * through vertexMap. The constructor prints the node and edge counts once reading ends.
 */
package usf.dvl.dm;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;

import processing.data.JSONObject;

import usf.dvl.graph.Graph;

public class GraphJSON extends Graph {

	public GraphJSON(String filename) throws IOException {
		try (BufferedReader reader = new BufferedReader(new FileReader(filename))) {
			String line;
			while ((line = reader.readLine()) != null) {
				procLine(line);
			}
		}
		System.out.println("read complete");
		System.out.println(getNodeCount());
		System.out.println(getEdgeCount());
	}

	/**
	 * Keyed only by the value's text, so equal values under different keys share one vertex:
	 * {"a":1} then {"b":1} give two event vertices, one "1" vertex and two edges.
	 */
	HashMap<String, MyVertex> vertexMap = new HashMap<>();

	// Each line is one JSON object: it becomes an event vertex, linked by one edge per key
	// to a shared vertex for that key's value.
	private void procLine(String line) {
		JSONObject json = JSONObject.parse(line);
		EventVertex eventVertex = new EventVertex(json);
		addVertex(eventVertex);

		for (Object key : json.keys()) {
			String k = (String) key;
			// Numbers, booleans and nested objects alike become their string form for matching.
			String target = json.get(k).toString();
			MyVertex t;
			if (!vertexMap.containsKey(target)) {
				t = new MyVertex(target);
				addVertex(t);
				vertexMap.put(target, t);
			}
			addEdge(new MyEdge(k, eventVertex, vertexMap.get(target)));
		}
		
	}

	class MyEdge extends GraphEdge {
		String type;

		MyEdge(String type, GraphVertex v0, GraphVertex v1) {
			// Every edge gets the fixed weight 1.0.
			super(v0, v1, 1.0);
			this.type = type;
		}
	}

	class EventVertex extends GraphVertex {
		JSONObject json;

		EventVertex(JSONObject json) {
			this.json = json;
		}
	}

	class MyVertex extends GraphVertex {
		String name;

		MyVertex(String name) {
			this.name = name;
		}
	}

	public static void main(String[] args) {
		String[] files = {
				"effect_of_comment_deletion_cmv_dataset/delayed_feedback_setup_non_treatment_trees.json",
				"effect_of_comment_deletion_cmv_dataset/delayed_feedback_setup_treatment_trees.json",
				"effect_of_comment_deletion_cmv_dataset/first_and_second_removals.json",
				"effect_of_comment_deletion_cmv_dataset/first_removals.json",

		};

		try {
			// Only the first listed file is loaded.
			new GraphJSON(files[0]);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
