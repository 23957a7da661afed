/*
 * Loads the mod on the dedicated-server side and checks that the server proxy was chosen, that ten
 * items were registered and their holders filled, and that no models or OBJ domains were recorded.
 */
package uk.co.altemex.samsrandomstuff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import host.ExampleHost;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import uk.co.altemex.samsrandomstuff.item.ItemChickenNuggets;

public class ServerSideTest {
	@Test
	public void loadsOnTheDedicatedServerWithTheServerProxyAndNoModels() throws Exception {
		// This load shares the static registries and bus with any other load in the same JVM, and
		// the checks read that shared state.
		ExampleHost.load(false);
		assertTrue(SamsRandomStuff.proxy instanceof ServerProxySamsRandomStuff);
		assertEquals(10, ForgeRegistries.ITEMS.entries().size());
		// A non-null holder shows object-holder injection runs on the server too.
		assertNotNull(ItemChickenNuggets.item);
		assertTrue(ModelLoader.MODELS.isEmpty());
		assertTrue(OBJLoader.INSTANCE.domains.isEmpty());
	}
}
