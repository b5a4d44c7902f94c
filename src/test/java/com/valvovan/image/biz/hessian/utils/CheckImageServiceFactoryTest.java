/*
 * Drives every Hessian service interface from CheckImageServiceFactory against a local HTTP server
 * that ImageServer runs over one temporary folder, asserting on files the tests themselves write
 * there. The folder, server and base url are static and shared by all tests, set up once before
 * them and torn down after. Each test uses its own picture codes (10001, 20001, …), so leftover
 * files from other tests never match, whatever the run order. Each service is reached at url plus
 * its interface's simple name.
 */
package com.valvovan.image.biz.hessian.utils;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import com.valvovan.image.biz.dto.GoodsInfoDTO;
import com.valvovan.image.biz.dto.ImageCopyTaskDTO;
import com.valvovan.image.biz.hessian.interfaces.*;
import imagestub.ImageServer;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.*;
import org.junit.rules.TemporaryFolder;

/**
 * Each service through the factory against the stand-in server.
 */
public class CheckImageServiceFactoryTest {

	/**
	 * As a class rule the folder exists before start() runs and is removed after stop(), so every
	 * test sees the same root.
	 */
	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();

	private static HttpServer server;

	private static String url;

	@BeforeClass
	public static void start() throws IOException {
		// write() does not create parent folders, so ori and hd must exist before any test writes
		// an ori/ or hd/ path.
		folder.newFolder("ori");
		folder.newFolder("hd");
		// Port 0 lets the system choose a free port; the next line reads back the one actually
		// bound.
		server = ImageServer.start(folder.getRoot(), 0);
		url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	@AfterClass
	public static void stop() {
		server.stop(0);
	}

	/**
	 * Writes the path's own UTF-8 bytes as the content, so the file size equals the path length:
	 * "10001_1.jpg" gives 11 bytes, which the size assertion checks.
	 */
	private static File write(String path) throws IOException {
		File file = new File(folder.getRoot(), path);
		Files.write(file.toPath(), path.getBytes("UTF-8"));
		return file;
	}

	@Test
	public void checksPictureAndItsFileInfo() throws Exception {
		write("10001_1.jpg");
		ICheckImageHessianService service = CheckImageServiceFactory.getService(url + "ICheckImageHessianService");
		assertTrue(service.checkImageExist("10001_1.jpg"));
		assertFalse(service.checkImageExist("10001_2.jpg"));
		FileInfo info = service.getFileInfo("10001_1.jpg");
		assertEquals("10001_1.jpg", info.getFileName());
		assertEquals(11, info.getFileSize());
		assertNull(service.getFileInfo("10001_2.jpg"));
	}

	@Test
	public void checksGoodsPictures() throws Exception {
		// Written out of order on purpose: the server sorts names, so getGoodsImageInfo must
		// report 20001_1.jpg, not the first file created.
		write("20001_2.jpg");
		write("20001_1.jpg");
		write("20002-01_1.jpg");
		GoodsImageCheckingService service = CheckImageServiceFactory.getGoodImageServices(url + "GoodsImageCheckingService");
		assertTrue(service.isGoodsImageExist("20001"));
		// 20002-01_1.jpg does not start with "20002_", so SKU pictures do not count as goods
		// pictures.
		assertFalse(service.isGoodsImageExist("20002"));
		assertEquals("20001_1.jpg", service.getGoodsImageInfo("20001").getFileName());
		assertNull(service.getGoodsImageInfo("20002"));
	}

	@Test
	public void deletesSkuPicturesOnly() throws Exception {
		File first = write("30001-01_1.jpg");
		File second = write("30001-01_2.jpg");
		File other = write("30001-02_1.jpg");
		GoodsSKUImageDeleteService service = CheckImageServiceFactory.getGoodsSKUImageDelete(url + "GoodsSKUImageDeleteService");
		assertTrue(service.deleteSkuFile("30001-01").isSuccess());
		assertFalse(first.exists() || second.exists());
		assertTrue(other.exists());
		// Nothing matches the second time, so zero deletions means failure.
		assertFalse(service.deleteSkuFile("30001-01").isSuccess());
	}

	@Test
	public void deletesOriginalAndHdOriginal() throws Exception {
		File ori = write("ori/40001_1.jpg");
		File hd = write("hd/40001_1.jpg");
		OriImageDeleteHessianService service = CheckImageServiceFactory.getOriImageDeleteHessianService(url + "OriImageDeleteHessianService");
		assertTrue(service.deletePreOriFile("40001_1.jpg").isSuccess());
		assertFalse(ori.exists() || hd.exists());
		// Both the ori and hd deletes fail now, so the result is false.
		assertFalse(service.deletePreOriFile("40001_1.jpg").isSuccess());
	}

	@Test
	public void checksOriginalsOfUpload() throws Exception {
		write("ori/50001_1.jpg");
		write("hd/50001_1.jpg");
		write("ori/50001_2.jpg");
		OriImageCheckHessianService service = CheckImageServiceFactory.getOriImageCheckHessianService(url + "OriImageCheckHessianService");
		// Only the file name is looked up, so the upload/ prefix is ignored.
		assertTrue(service.oriImageCheck("upload/50001_1.jpg").isSuccess());
		FileResult missing = service.oriImageCheck("upload/50001_2.jpg");
		assertFalse(missing.isSuccess());
		// Only the ori copy of 50001_2.jpg exists, so the message names just the HD original.
		assertEquals("missing: HD original", missing.getMessage());
	}

	@Test
	public void checksGoodsOriginalsByGoodsOrSkus() throws Exception {
		write("ori/60001_1.jpg");
		write("ori/60002-01_1.jpg");
		OriImageCheckHessianService service = CheckImageServiceFactory.getOriImageCheckHessianService(url + "OriImageCheckHessianService");
		GoodsInfoDTO goods = new GoodsInfoDTO();
		goods.setXiuCode("60001");
		// The goods code has an ori picture, so one pair for 60001 comes back and the SKU codes,
		// still unset, are not consulted.
		List<SkuImagesPair> pairs = service.checkImageExists(goods);
		assertEquals(1, pairs.size());
		assertEquals("60001", pairs.get(0).getSkuCode());
		assertEquals(Arrays.asList("60001_1.jpg"), pairs.get(0).getImages());
		goods.setXiuCode("60002");
		goods.setSkuCodes(new String[] { "60002-01", "60002-02", "60002-03" });
		// 60002 has no ori picture of its own, so the server falls back to the first length SKU
		// codes: 60002-01 and 60002-02, while 60002-03 is dropped.
		goods.setLength(2);
		pairs = service.checkImageExists(goods);
		assertEquals(2, pairs.size());
		assertEquals(Arrays.asList("60002-01_1.jpg"), pairs.get(0).getImages());
		assertEquals("60002-02", pairs.get(1).getSkuCode());
		assertTrue(pairs.get(1).getImages().isEmpty());
	}

	@Test
	public void clonesGoodsPicturesOnExecute() throws Exception {
		// The empty entry stands for the root folder, so the clone is checked in root, ori and hd.
		String[] dirs = { "", "ori/", "hd/" };
		for (String dir : dirs) {
			write(dir + "70001_1.jpg");
		}
		ImageCopyTaskDTO task = new ImageCopyTaskDTO();
		task.setFromXiuCode("70001");
		task.setToXiuCode("70002");
		GoodsImageCloneService service = CheckImageServiceFactory.getGoodsImageCloneService(url + "GoodsImageCloneService");
		service.submitCloneGoodsImagesTask(Collections.singletonList(task));
		// Submitting only queues the task; nothing is copied until executeTopXCopyTasks.
		assertFalse(new File(folder.getRoot(), "70002_1.jpg").exists());
		// Runs up to ten queued tasks, renaming each copy by swapping the code prefix: 70001_1.jpg
		// becomes 70002_1.jpg.
		service.executeTopXCopyTasks();
		for (String dir : dirs) {
			assertTrue(new File(folder.getRoot(), dir + "70002_1.jpg").exists());
		}
	}

	@Test(expected = MalformedURLException.class)
	public void malformedUrlThrows() throws Exception {
		// A string without a URL scheme must make the factory throw MalformedURLException rather
		// than return a service.
		CheckImageServiceFactory.getService("image-service");
	}

}
