package usf.dvl.dm;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.Test;

public class GraphJSONTest {

	/** Writes the lines to a temporary file; "y" stands under two keys and on two lines; 1 is a number. */
	static String sample() throws Exception {
		Path f = Files.createTempFile("graph", ".json");
		Files.write(f, List.of("{\"a\":\"x\",\"b\":\"y\"}", "{\"a\":\"y\",\"c\":1}"));
		return f.toString();
	}

	@Test
	public void oneVertexPerLineAndValueOneEdgePerKey() throws Exception {
		GraphJSON g = new GraphJSON(sample());
		assertEquals(5, g.getNodeCount());
		assertEquals(4, g.getEdgeCount());
	}
}
