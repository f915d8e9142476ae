/*
 * Checks that choosing the sample file hands the frame manager a five-vertex graph, and that a
 * cancelled dialog, which passes null, keeps that same graph.
 */
package usf.dvl.dm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.File;

import org.junit.Test;

import usf.dvl.graph.Graph;

public class PAppletDMTest {

	@Test
	public void selectedFileIsShownAndCancelKeepsIt() throws Exception {
		PAppletDM dm = new PAppletDM();
		dm.fileSelected(new File(GraphJSONTest.sample()));
		Graph g = dm.frameMgr.graph;
		assertEquals(5, g.getNodeCount());
		dm.fileSelected(null);
		assertSame(g, dm.frameMgr.graph);
	}
}
