// Stand-in of the remote image server, over the pictures in one folder.
package imagestub;

import com.caucho.hessian.server.HessianSkeleton;
import com.sun.net.httpserver.HttpServer;
import com.valvovan.image.biz.dto.*;
import com.valvovan.image.biz.hessian.interfaces.*;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.*;

/**
 * Stand-in of the image server over root: NAME, ori/NAME, hd/NAME; CODE_* belongs to CODE.
 */
public class ImageServer implements ICheckImageHessianService, GoodsImageCheckingService, GoodsSKUImageDeleteService,
		OriImageDeleteHessianService, OriImageCheckHessianService, GoodsImageCloneService {

	private final File root;

	private final List<ImageCopyTaskDTO> tasks = new ArrayList<ImageCopyTaskDTO>();

	public ImageServer(File root) {
		this.root = root;
	}

	/** Serves each interface at http://127.0.0.1:PORT/ + its simple name. */
	public static HttpServer start(File root, int port) throws IOException {
		ImageServer server = new ImageServer(root);
		HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		for (Class<?> api : ImageServer.class.getInterfaces()) {
			HessianSkeleton skeleton = new HessianSkeleton(server, api);
			http.createContext("/" + api.getSimpleName(), exchange -> {
				exchange.sendResponseHeaders(200, 0);
				try (OutputStream out = exchange.getResponseBody()) {
					skeleton.invoke(exchange.getRequestBody(), out);
				} catch (Exception e) {
					throw new IOException(e);
				}
			});
		}
		http.start();
		return http;
	}

	/** Arguments: the root folder, the port. */
	public static void main(String[] args) throws IOException {
		start(new File(args[0]), Integer.parseInt(args[1]));
	}

	/** The sorted names of the code's files in dir. */
	private static List<String> names(File dir, String code) {
		List<String> names = new ArrayList<String>();
		String[] all = dir.list();
		for (String name : all == null ? new String[0] : all) {
			if (name.startsWith(code + "_") && new File(dir, name).isFile()) {
				names.add(name);
			}
		}
		Collections.sort(names);
		return names;
	}

	public boolean checkImageExist(String picName) {
		return new File(root, picName).isFile();
	}

	public FileInfo getFileInfo(String picPath) {
		File file = new File(root, picPath);
		if (!file.isFile()) {
			return null;
		}
		FileInfo info = new FileInfo();
		info.setFileName(file.getName());
		info.setFileSize(file.length());
		return info;
	}

	public boolean isGoodsImageExist(String xiuCode) {
		return !names(root, xiuCode).isEmpty();
	}

	public FileInfo getGoodsImageInfo(String xiuCode) {
		List<String> names = names(root, xiuCode);
		return names.isEmpty() ? null : getFileInfo(names.get(0));
	}

	public FileResult deleteSkuFile(String skuLabel) {
		int deleted = 0;
		for (String name : names(root, skuLabel)) {
			if (new File(root, name).delete()) {
				deleted++;
			}
		}
		FileResult result = new FileResult();
		result.setSuccess(deleted > 0);
		result.setMessage(deleted + " deleted");
		return result;
	}

	public FileResult deletePreOriFile(String picNamePress) {
		boolean ori = new File(root, "ori/" + picNamePress).delete();
		boolean hd = new File(root, "hd/" + picNamePress).delete();
		FileResult result = new FileResult();
		result.setSuccess(ori || hd);
		result.setMessage("original: " + ori + ", HD: " + hd);
		return result;
	}

	public FileResult oriImageCheck(String uploadFile) {
		String name = new File(uploadFile).getName();
		boolean ori = new File(root, "ori/" + name).isFile();
		boolean hd = new File(root, "hd/" + name).isFile();
		FileResult result = new FileResult();
		result.setSuccess(ori && hd);
		result.setMessage(ori && hd ? "both exist" : "missing:" + (ori ? "" : " original") + (hd ? "" : " HD original"));
		return result;
	}

	public List<SkuImagesPair> checkImageExists(GoodsInfoDTO goodsInfo) {
		File ori = new File(root, "ori");
		List<String> codes = Collections.singletonList(goodsInfo.getXiuCode());
		if (names(ori, goodsInfo.getXiuCode()).isEmpty()) {
			codes = Arrays.asList(goodsInfo.getSkuCodes()).subList(0, goodsInfo.getLength());
		}
		List<SkuImagesPair> pairs = new ArrayList<SkuImagesPair>();
		for (String code : codes) {
			SkuImagesPair pair = new SkuImagesPair();
			pair.setSkuCode(code);
			pair.setImages(names(ori, code));
			pairs.add(pair);
		}
		return pairs;
	}

	public void submitCloneGoodsImagesTask(List<ImageCopyTaskDTO> tasks) {
		this.tasks.addAll(tasks);
	}

	public void executeTopXCopyTasks() {
		List<ImageCopyTaskDTO> top = tasks.subList(0, Math.min(10, tasks.size()));
		for (ImageCopyTaskDTO task : top) {
			String from = task.getFromXiuCode();
			for (File dir : new File[] { root, new File(root, "ori"), new File(root, "hd") }) {
				for (String name : names(dir, from)) {
					File copy = new File(dir, task.getToXiuCode() + name.substring(from.length()));
					try {
						Files.copy(new File(dir, name).toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
					} catch (IOException e) {
						throw new UncheckedIOException(e);
					}
				}
			}
		}
		top.clear();
	}

}
