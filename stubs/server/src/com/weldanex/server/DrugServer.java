// Replacement of the app's backend server (which can't be had): a small HTTP server over the
// catalogue in stubs/server/data.json that keeps accounts, SMS codes, comments, consultations,
// favourites and feedback in memory. Every API reply is HTTP 200 with {"ret":0|-1,"msg":..,"data":..}.
package com.weldanex.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

public class DrugServer implements HttpHandler {
	public static final int DEFAULT_PORT = 18080;
	static final long CODE_LIFETIME = 10 * 60 * 1000L;
	private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

	static class User { int pid, sex = -1; String phone, password, name, verify, birthday = ""; }
	static class Sms { String code; long time, verifiedAt; }
	static class Comment {
		int id, drug, user, score, basePraise;
		String username, content, time;
		Set<Integer> praisedBy = new HashSet<Integer>();
		int useful() { return basePraise + praisedBy.size(); }
	}
	static class Consult { int id, user; String username, age, sex, title, content, time, doctor, answer, answerTime; }

	/** A refused request: answered with ret -1 and the message. */
	static class Refused extends RuntimeException {
		Refused(String msg) { super(msg); }
	}

	private final HttpServer mServer;
	private final Catalog mCatalog;
	private final SecureRandom mRandom = new SecureRandom();
	private final List<User> mUsers = new ArrayList<User>();
	private final Map<String, Sms> mSms = new HashMap<String, Sms>();
	private final Map<String, String> mLastCodes = new HashMap<String, String>();
	private final List<Comment> mComments = new ArrayList<Comment>();
	private final List<Consult> mConsults = new ArrayList<Consult>();
	/** user id -> collected drug ids, newest first */
	private final Map<Integer, List<Integer>> mCollects = new HashMap<Integer, List<Integer>>();
	/** user id (0 = not logged in) -> feedback texts */
	private final Map<Integer, List<String>> mFeedback = new HashMap<Integer, List<String>>();
	private int mNextUser = 10001, mNextComment = 1, mNextConsult = 1;

	private DrugServer(int port) throws Exception {
		mCatalog = Catalog.load(new File("stubs/server/data.json"));
		seed();
		rescore();
		mServer = HttpServer.create(new InetSocketAddress(port), 0);
		mServer.createContext("/", this);
		mServer.setExecutor(Executors.newFixedThreadPool(4));
	}

	public static DrugServer start(int port) throws Exception {
		DrugServer s = new DrugServer(port);
		s.mServer.start();
		System.out.println("[DrugServer] listening on http://localhost:" + port);
		return s;
	}

	public static void main(String[] args) throws Exception {
		start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
	}

	private void seed() {
		for (Catalog.SeedUser su : mCatalog.users) {
			User u = newUser(su.phone, su.password);
			u.name = su.name;
			u.sex = su.sex;
			u.birthday = su.birthday;
		}
		for (Catalog.SeedComment sc : mCatalog.comments) {
			Comment c = new Comment();
			c.id = mNextComment++;
			c.drug = sc.drug;
			c.username = sc.user;
			c.score = sc.score;
			c.content = sc.content;
			c.time = sc.time;
			c.basePraise = sc.praise;
			c.user = userId(sc.user);
			mComments.add(c);
		}
		for (Catalog.SeedConsult sc : mCatalog.consults) {
			Consult c = new Consult();
			c.id = mNextConsult++;
			c.user = userId(sc.user);
			c.username = sc.user;
			c.age = sc.age;
			c.sex = sc.sex;
			c.title = sc.title;
			c.content = sc.content;
			c.time = sc.time;
			c.doctor = sc.doctor;
			c.answer = sc.answer;
			c.answerTime = sc.answer_time;
			mConsults.add(c);
		}
	}

	/** A drug's stars: half the mean of its comments' scores (0-10), to the half star; the data's rating without comments. */
	private void rescore() {
		for (Catalog.Drug d : mCatalog.drugs) {
			int n = 0, sum = 0;
			for (Comment c : mComments) if (c.drug == d.id) { n++; sum += c.score; }
			d.rating = n == 0 ? d.score : Math.round(sum / (float) n) / 2f;
		}
	}

	private int userId(String name) {
		for (User u : mUsers) if (name.equals(u.name)) return u.pid;
		return 0;
	}

	// ---------------------------------------------------------------- HTTP

	@Override
	public void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			String base = "http://" + ex.getRequestHeaders().getFirst("Host");
			if (path.startsWith("/img/") && path.endsWith(".png")) {
				send(ex, "image/png", Media.png(path.substring(5, path.length() - 4)));
			} else if (path.equals("/apk/app.apk")) {
				send(ex, "application/vnd.android.package-archive", Media.apk(mCatalog.version));
			} else if (path.startsWith("/page/")) {
				send(ex, "text/html; charset=utf-8", Media.page(path.substring(6)));
			} else {
				Map<String, String> p = params(ex);
				JsonObject env;
				try {
					JsonElement data;
					synchronized (this) {
						data = api(path, p, base);
					}
					env = envelope(0, "ok", data);
				} catch (Refused r) {
					env = envelope(-1, r.getMessage(), null);
				} catch (NumberFormatException e) {
					env = envelope(-1, "参数错误", null);
				}
				System.out.println("[DrugServer] " + ex.getRequestMethod() + " " + path + " " + p + " -> " + env.get("ret"));
				sendJson(ex, env);
			}
		} catch (Exception e) {
			e.printStackTrace();
			sendJson(ex, envelope(-1, "服务器内部错误", null));
		} finally {
			ex.close();
		}
	}

	private static JsonObject envelope(int ret, String msg, JsonElement data) {
		JsonObject env = new JsonObject();
		env.addProperty("ret", ret);
		env.addProperty("msg", msg);
		env.add("data", data == null ? JsonNull.INSTANCE : data);
		return env;
	}

	private static void sendJson(HttpExchange ex, JsonObject env) throws IOException {
		send(ex, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(200, body.length);
		OutputStream out = ex.getResponseBody();
		out.write(body);
		out.close();
	}

	/** Query string, then the form body (POST). */
	static Map<String, String> params(HttpExchange ex) throws IOException {
		Map<String, String> p = new LinkedHashMap<String, String>();
		parseForm(ex.getRequestURI().getRawQuery(), p);
		if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
			InputStream in = ex.getRequestBody();
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			byte[] b = new byte[4096];
			for (int n; (n = in.read(b)) > 0;) buf.write(b, 0, n);
			parseForm(new String(buf.toByteArray(), StandardCharsets.UTF_8), p);
		}
		return p;
	}

	private static void parseForm(String s, Map<String, String> p) throws IOException {
		if (s == null || s.isEmpty()) return;
		for (String pair : s.split("&")) {
			if (pair.isEmpty()) continue;
			int i = pair.indexOf('=');
			String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
			String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
			p.put(k, v);
		}
	}

	// ---------------------------------------------------------------- parameters

	static String str(Map<String, String> p, String k) {
		String v = p.get(k);
		return v == null ? "" : v.trim();
	}

	static int num(Map<String, String> p, String k, int def) {
		String v = str(p, k);
		return v.isEmpty() ? def : Integer.parseInt(v);
	}

	static double dbl(Map<String, String> p, String k) {
		String v = str(p, k);
		return v.isEmpty() ? 0 : Double.parseDouble(v);
	}

	static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	private User userById(int id) {
		for (User u : mUsers) if (u.pid == id) return u;
		return null;
	}

	private User userByPhone(String phone) {
		for (User u : mUsers) if (phone.equals(u.phone)) return u;
		return null;
	}

	private User loggedIn(Map<String, String> p) {
		User u = userById(num(p, "user_id", 0));
		if (u == null) throw new Refused("请先登录");
		return u;
	}

	private Catalog.Drug drug(Map<String, String> p) {
		Catalog.Drug d = mCatalog.drug(num(p, "drug_id", 0));
		if (d == null) throw new Refused("该药品不存在");
		return d;
	}

	private String token() {
		return Long.toHexString(mRandom.nextLong()) + Long.toHexString(mRandom.nextLong());
	}

	private User newUser(String phone, String password) {
		User u = new User();
		u.pid = mNextUser++;
		u.phone = phone;
		u.name = phone;
		u.password = password;
		u.verify = token();
		mUsers.add(u);
		return u;
	}

	static void checkPhone(String phone) {
		if (!phone.matches("1\\d{10}")) throw new Refused("手机号码格式不正确");
	}

	static void checkPassword(String password) {
		if (password.length() < 6 || password.length() > 20) throw new Refused("密码长度应为6-20位");
	}

	/** Checks the code last sent to the phone; the code stays valid until used or expired. */
	private Sms checkCode(String phone, String code) {
		Sms s = mSms.get(phone);
		if (s == null || System.currentTimeMillis() - s.time > CODE_LIFETIME) throw new Refused("验证码已失效，请重新获取");
		if (!s.code.equals(code)) throw new Refused("验证码错误");
		return s;
	}

	static JsonObject userJson(User u, String base) {
		JsonObject o = new JsonObject();
		o.addProperty("pid", u.pid);
		o.addProperty("PicUrl", Catalog.img(base, "avatar_" + u.pid));
		o.addProperty("Phone", u.phone == null ? "" : u.phone);
		o.addProperty("NickName", u.name);
		o.addProperty("UserName", u.name);
		o.addProperty("Verify", u.verify);
		o.addProperty("AuditPhone", u.phone != null && !u.phone.isEmpty());
		o.addProperty("Sex", u.sex);
		o.addProperty("Birthday", u.birthday);
		return o;
	}

	// ---------------------------------------------------------------- API

	JsonElement api(String path, Map<String, String> p, String base) throws Exception {
		if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
		if (path.startsWith("/user/")) return account(path, p, base);
		if (path.startsWith("/drug/")) return catalogue(path, p, base);
		if (path.startsWith("/comment/") || path.startsWith("/consult/")) return talk(path, p, base);
		if (path.startsWith("/collect/") || path.startsWith("/feedback/")) return mine(path, p, base);
		if (path.startsWith("/home/") || path.equals("/version")) return home(path, p, base);
		if (path.startsWith("/amap/")) return amap(path, p);
		throw new Refused("未知接口: " + path);
	}

	private JsonElement account(String path, Map<String, String> p, String base) {
		String phone = str(p, "phone");
		if (path.equals("/user/login")) {
			String password = str(p, "password");
			User u = userByPhone(phone);
			if (u == null) u = userById(userId(phone));
			if (u == null || !u.password.equals(password)) throw new Refused("用户名或密码错误");
			u.verify = token();
			return userJson(u, base);
		} else if (path.equals("/user/sms/send")) {
			checkPhone(phone);
			Sms s = new Sms();
			s.code = String.format("%06d", mRandom.nextInt(1000000));
			s.time = System.currentTimeMillis();
			mSms.put(phone, s);
			mLastCodes.put(phone, s.code);
			System.out.println("[DrugServer] SMS code for " + phone + ": " + s.code);
			return null;
		} else if (path.equals("/user/sms/last")) {
			// No phone exists here: a test reads the code a user would have received.
			return new com.google.gson.JsonPrimitive(String.valueOf(mLastCodes.get(phone)));
		} else if (path.equals("/user/sms/check")) {
			checkCode(phone, str(p, "code")).verifiedAt = System.currentTimeMillis();
			return null;
		} else if (path.equals("/user/register")) {
			checkPhone(phone);
			if (userByPhone(phone) != null) throw new Refused("该手机号已注册");
			checkPassword(str(p, "password"));
			checkCode(phone, str(p, "code"));
			mSms.remove(phone);
			return userJson(newUser(phone, str(p, "password")), base);
		} else if (path.equals("/user/phone/check")) {
			User u = userByPhone(phone);
			if (u == null) throw new Refused("该手机号未注册");
			return userJson(u, base);
		} else if (path.equals("/user/password/reset")) {
			User u = userByPhone(phone);
			if (u == null) throw new Refused("该手机号未注册");
			int id = num(p, "user_id", 0);
			if (id != 0 && id != u.pid) throw new Refused("用户信息不匹配");
			Sms s = mSms.get(phone);
			if (s == null || s.verifiedAt == 0 || System.currentTimeMillis() - s.verifiedAt > CODE_LIFETIME)
				throw new Refused("请先验证手机验证码");
			checkPassword(str(p, "password"));
			u.password = str(p, "password");
			mSms.remove(phone);
			return null;
		} else if (path.equals("/user/password/modify")) {
			User u = loggedIn(p);
			if (!u.password.equals(str(p, "old_password"))) throw new Refused("原密码错误");
			checkPassword(str(p, "password"));
			u.password = str(p, "password");
			return null;
		} else if (path.equals("/user/info/modify")) {
			User u = loggedIn(p);
			int sex = num(p, "sex", -1);
			String birthday = str(p, "birthday");
			if (!birthday.isEmpty()) u.birthday = birthday;
			if (sex != -1) u.sex = sex;
			JsonObject o = new JsonObject();
			o.add("user", userJson(u, base));
			return o;
		} else if (path.equals("/user/phone/bind")) {
			User u = loggedIn(p);
			checkPhone(phone);
			User other = userByPhone(phone);
			if (other != null && other != u) throw new Refused("该手机号已被其他账号绑定");
			checkCode(phone, str(p, "code"));
			mSms.remove(phone);
			u.phone = phone;
			return userJson(u, base);
		}
		throw new Refused("未知接口: " + path);
	}

	private JsonElement catalogue(String path, Map<String, String> p, String base) {
		Catalog c = mCatalog;
		if (path.equals("/drug/suggest")) {
			String kw = str(p, "keyword");
			int size = num(p, "page_size", 10);
			JsonArray a = new JsonArray();
			if (kw.isEmpty()) return a;
			LinkedHashSet<String> names = new LinkedHashSet<String>();
			// Names holding the keyword first, then the names of drugs found by their function or category.
			List<Catalog.Drug> found = c.search(kw);
			for (Catalog.Drug d : found) {
				for (String s : new String[] { d.namecn, d.aliascn, d.brand }) if (s.contains(kw)) names.add(s);
				for (String s : d.illnesses) if (s.contains(kw)) names.add(s);
			}
			for (Catalog.Drug d : found) names.add(d.namecn);
			for (String s : names) {
				if (a.size() >= size) break;
				JsonObject o = new JsonObject();
				o.addProperty("showname", s);
				o.addProperty("recordcount", c.search(s).size());
				a.add(o);
			}
			return a;
		} else if (path.equals("/drug/search") || path.equals("/drug/category")) {
			List<Catalog.Drug> all = path.equals("/drug/search") ? c.search(str(p, "keyword")) : c.category(str(p, "type_name"));
			List<Catalog.Drug> list = Catalog.filter(all, str(p, "filter"));
			JsonObject o = new JsonObject();
			o.add("list", Catalog.drugInfos(Catalog.page(list, num(p, "page", 1), num(p, "page_size", 20)), base));
			o.add("brands", Catalog.brandsOf(all));
			return o;
		} else if (path.equals("/drug/detail") || path.equals("/drug/barcode")) {
			Catalog.Drug d;
			if (path.equals("/drug/detail")) {
				d = drug(p);
			} else {
				d = c.byBarcode(str(p, "code"));
				if (d == null) throw new Refused("暂无该条形码的药品信息");
			}
			JsonObject o = c.detail(d, base);
			List<Integer> mine = mCollects.get(num(p, "user_id", 0));
			o.addProperty("userdrug", mine != null && mine.contains(d.id));
			o.add("Comments", comments(d.id, num(p, "user_id", 0)));
			return o;
		} else if (path.equals("/drug/prices")) {
			Catalog.Drug d = drug(p);
			JsonObject o = new JsonObject();
			o.add("online", c.onlinePrices(d, base));
			return o;
		}
		throw new Refused("未知接口: " + path);
	}

	private JsonArray comments(int drugId, int userId) {
		JsonArray a = new JsonArray();
		for (int i = mComments.size() - 1; i >= 0; i--) {
			Comment m = mComments.get(i);
			if (m.drug != drugId) continue;
			JsonObject o = new JsonObject();
			o.addProperty("_id", m.id);
			o.addProperty("username", m.username);
			o.addProperty("useful", String.valueOf(m.useful()));
			o.addProperty("content", m.content);
			o.addProperty("praise", m.praisedBy.contains(userId));
			o.addProperty("score", m.score);
			a.add(o);
		}
		return a;
	}

	private JsonElement talk(String path, Map<String, String> p, String base) {
		int page = num(p, "page", 1), size = num(p, "page_size", 10);
		if (path.equals("/comment/list")) {
			return comments(drug(p).id, num(p, "user_id", 0));
		} else if (path.equals("/comment/add")) {
			User u = loggedIn(p);
			Catalog.Drug d = drug(p);
			String content = str(p, "content");
			int score = num(p, "score", 0);
			if (content.isEmpty()) throw new Refused("评论内容不能为空");
			Comment m = new Comment();
			m.id = mNextComment++;
			m.drug = d.id;
			m.user = u.pid;
			m.username = u.name.matches("1\\d{10}") ? u.name.substring(0, 3) + "****" + u.name.substring(7) : u.name;
			m.score = score;
			m.content = content;
			m.time = now();
			mComments.add(m);
			rescore();
			return null;
		} else if (path.equals("/comment/praise")) {
			int id = num(p, "comment_id", 0);
			for (Comment m : mComments) {
				if (m.id != id) continue;
				User u = userById(num(p, "user_id", 0));
				if (u == null) m.basePraise++;
				else if (!m.praisedBy.add(u.pid)) throw new Refused("您已经赞过了");
				return null;
			}
			throw new Refused("评论不存在");
		} else if (path.equals("/comment/mine")) {
			User u = loggedIn(p);
			List<JsonElement> rows = new ArrayList<JsonElement>();
			for (int i = mComments.size() - 1; i >= 0; i--) {
				Comment m = mComments.get(i);
				Catalog.Drug d = mCatalog.drug(m.drug);
				if (m.user != u.pid || d == null) continue;
				JsonObject o = new JsonObject();
				o.addProperty("_id", m.id);
				o.addProperty("drugid", d.id);
				o.addProperty("refdrugnamecn", d.namecn);
				o.addProperty("refdrugaliascn", d.aliascn);
				o.addProperty("createtime", m.time);
				o.addProperty("content", m.content);
				o.addProperty("useful", String.valueOf(m.useful()));
				rows.add(o);
			}
			return array(Catalog.page(rows, page, size));
		} else if (path.equals("/consult/list")) {
			String kw = str(p, "keyword");
			List<JsonElement> rows = new ArrayList<JsonElement>();
			for (int i = mConsults.size() - 1; i >= 0; i--) {
				Consult m = mConsults.get(i);
				if (!m.content.contains(kw)) continue;
				JsonObject o = new JsonObject();
				o.addProperty("sex", m.sex);
				o.addProperty("age", m.age);
				o.addProperty("username", m.username);
				o.addProperty("mainbody", m.content);
				o.addProperty("doctorname", m.doctor);
				o.addProperty("answer", m.answer);
				rows.add(o);
			}
			return array(Catalog.page(rows, page, size));
		} else if (path.equals("/consult/add")) {
			User u = loggedIn(p);
			String content = str(p, "content");
			if (content.isEmpty()) throw new Refused("咨询内容不能为空");
			Consult m = new Consult();
			m.id = mNextConsult++;
			m.user = u.pid;
			m.username = u.name;
			m.title = str(p, "title");
			m.age = m.title;
			m.sex = u.sex == 1 ? "女" : u.sex == 0 ? "男" : "";
			m.content = content;
			m.time = now();
			m.doctor = "";
			m.answer = "";
			m.answerTime = "";
			mConsults.add(m);
			return null;
		} else if (path.equals("/consult/mine")) {
			User u = loggedIn(p);
			List<JsonElement> rows = new ArrayList<JsonElement>();
			for (int i = mConsults.size() - 1; i >= 0; i--) {
				Consult m = mConsults.get(i);
				if (m.user != u.pid) continue;
				boolean answered = m.answer != null && !m.answer.isEmpty();
				JsonObject o = new JsonObject();
				o.addProperty("tid", m.id);
				o.addProperty("title", m.title);
				o.addProperty("mainBody", m.content);
				o.addProperty("replyCount", answered ? 1 : 0);
				o.addProperty("createOn", m.time);
				o.addProperty("pid", u.pid);
				o.addProperty("doctorName", m.doctor);
				o.addProperty("doctorAnswer", m.answer);
				o.addProperty("replyDate", m.answerTime);
				rows.add(o);
			}
			return array(Catalog.page(rows, page, size));
		}
		throw new Refused("未知接口: " + path);
	}

	static JsonArray array(List<JsonElement> rows) {
		JsonArray a = new JsonArray();
		for (JsonElement e : rows) a.add(e);
		return a;
	}

	private JsonElement mine(String path, Map<String, String> p, String base) {
		if (path.equals("/feedback/add")) {
			String content = str(p, "content");
			if (content.isEmpty()) throw new Refused("反馈内容不能为空");
			int id = num(p, "user_id", 0);
			if (!mFeedback.containsKey(id)) mFeedback.put(id, new ArrayList<String>());
			mFeedback.get(id).add(now() + " " + content);
			return null;
		}
		User u = loggedIn(p);
		if (!mCollects.containsKey(u.pid)) mCollects.put(u.pid, new ArrayList<Integer>());
		List<Integer> mine = mCollects.get(u.pid);
		if (path.equals("/collect/toggle")) {
			Integer id = Integer.valueOf(drug(p).id);
			if (Boolean.parseBoolean(str(p, "collected"))) mine.remove(id);
			else if (!mine.contains(id)) mine.add(0, id);
			return null;
		} else if (path.equals("/collect/list")) {
			JsonArray a = new JsonArray();
			for (Integer id : Catalog.page(mine, num(p, "page", 1), num(p, "page_size", 10))) {
				Catalog.Drug d = mCatalog.drug(id);
				if (d != null) a.add(Catalog.drugInfo(d, base));
			}
			return a;
		} else if (path.equals("/collect/delete")) {
			for (String s : str(p, "ids").split(",")) if (!s.trim().isEmpty()) mine.remove(Integer.valueOf(s.trim()));
			return null;
		}
		throw new Refused("未知接口: " + path);
	}

	private JsonElement home(String path, Map<String, String> p, String base) throws Exception {
		Catalog c = mCatalog;
		if (path.equals("/version")) {
			byte[] apk = Media.apk(c.version);
			JsonObject o = new JsonObject();
			o.addProperty("check_code", Media.md5(apk));
			o.addProperty("version_desc", c.version.version_desc);
			o.addProperty("download_url", base + "/apk/app.apk");
			o.addProperty("maxVersion", c.version.maxVersion);
			o.addProperty("min_version", c.version.min_version);
			o.addProperty("cur_version", c.version.cur_version);
			o.addProperty("pkg_size", Media.size(apk.length));
			return o;
		} else if (path.equals("/home/info")) {
			JsonObject o = new JsonObject();
			o.add("banners", banners(base));
			o.add("types", homeTypes(base));
			return o;
		} else if (path.equals("/home/brands")) {
			JsonArray a = new JsonArray();
			for (Catalog.Brand b : c.brands) {
				JsonObject o = new JsonObject();
				o.addProperty("id", b.id);
				o.addProperty("titleimg", Catalog.img(base, b.image));
				o.addProperty("namecn", b.namecn);
				a.add(o);
			}
			return a;
		} else if (path.equals("/home/client")) {
			// The tokens follow the home data: they change whenever the data file's banners or home drugs do.
			JsonObject o = new JsonObject();
			o.addProperty("home_banner_token", GSON.toJson(banners("")).hashCode() & 0x7fffffff);
			o.addProperty("home_type_drug_token", GSON.toJson(homeTypes("")).hashCode() & 0x7fffffff);
			return o;
		} else if (path.equals("/home/banner")) {
			int id = num(p, "activity_id", 0);
			for (Catalog.Activity a : c.activities) {
				if (a.id != id) continue;
				JsonObject o = new JsonObject();
				o.addProperty("banner_url", Catalog.img(base, a.image));
				o.addProperty("activity_name", a.name);
				o.add("drug_list", c.homeDrugs(a.drugs, 100 + a.id, a.name, base));
				return o;
			}
			throw new Refused("活动不存在");
		}
		throw new Refused("未知接口: " + path);
	}

	private JsonArray banners(String base) {
		JsonArray a = new JsonArray();
		for (Catalog.Banner b : mCatalog.banners) {
			JsonObject o = new JsonObject();
			o.addProperty("id", b.id);
			o.addProperty("image_url", Catalog.img(base, b.image));
			o.addProperty("title", b.title);
			o.addProperty("desc", b.desc);
			o.addProperty("motion", b.motion);
			o.addProperty("target", b.motion == 0 && b.target.startsWith("/") ? base + b.target : b.target);
			o.addProperty("type", b.type);
			a.add(o);
		}
		return a;
	}

	private JsonArray homeTypes(String base) {
		JsonArray a = new JsonArray();
		for (Catalog.HomeType t : mCatalog.home_types) {
			JsonObject o = new JsonObject();
			o.addProperty("id", t.id);
			o.addProperty("type_name", t.type_name);
			o.add("drug_list", mCatalog.homeDrugs(t.drugs, t.id, t.type_name, base));
			a.add(o);
		}
		return a;
	}

	private JsonElement amap(String path, Map<String, String> p) {
		String city = str(p, "city");
		if (path.equals("/amap/poi")) {
			final String kw = str(p, "keyword");
			boolean generic = kw.isEmpty() || kw.contains("药店") || kw.contains("药房") || kw.equals("药") || kw.equals("医药");
			double lat = dbl(p, "lat"), lng = dbl(p, "lng");
			boolean centred = lat != 0 || lng != 0;
			int radius = num(p, "radius", 0);
			final Map<Catalog.Pharmacy, Integer> dist = new HashMap<Catalog.Pharmacy, Integer>();
			List<Catalog.Pharmacy> found = new ArrayList<Catalog.Pharmacy>();
			for (Catalog.Pharmacy ph : mCatalog.pharmacies) {
				if (!generic && !ph.title.contains(kw) && !ph.address.contains(kw)) continue;
				if (!inCity(ph, city)) continue;
				int d = centred ? Catalog.distance(lat, lng, ph.lat, ph.lng) : 0;
				if (centred && radius > 0 && d > radius) continue;
				dist.put(ph, d);
				found.add(ph);
			}
			Collections.sort(found, new Comparator<Catalog.Pharmacy>() {
				@Override
				public int compare(Catalog.Pharmacy a, Catalog.Pharmacy b) {
					return dist.get(a) - dist.get(b);
				}
			});
			int size = num(p, "page_size", 20), page = num(p, "page", 0);
			JsonArray pois = new JsonArray();
			for (Catalog.Pharmacy ph : Catalog.page(found, page + 1, size)) {
				JsonObject o = new JsonObject();
				o.addProperty("title", ph.title);
				o.addProperty("snippet", ph.address);
				o.addProperty("tel", ph.tel);
				o.addProperty("lat", ph.lat);
				o.addProperty("lng", ph.lng);
				o.addProperty("distance", dist.get(ph));
				pois.add(o);
			}
			JsonObject o = new JsonObject();
			o.add("pois", pois);
			return o;
		} else if (path.equals("/amap/geocode")) {
			String address = str(p, "address");
			if (!address.isEmpty()) {
				for (Catalog.Pharmacy ph : mCatalog.pharmacies) {
					if (!inCity(ph, city)) continue;
					if (ph.address.equals(address) || ph.address.endsWith(address) || address.endsWith(ph.address)
							|| ph.title.equals(address)) {
						JsonObject o = new JsonObject();
						o.addProperty("lat", ph.lat);
						o.addProperty("lng", ph.lng);
						return o;
					}
				}
			}
			throw new Refused("未找到该地址");
		}
		throw new Refused("未知接口: " + path);
	}

	/** Whether the pharmacy lies in the city (a name or its city code, as AMap takes either; "" = any). */
	private static boolean inCity(Catalog.Pharmacy ph, String city) {
		return city.isEmpty() || Catalog.sameCity(ph.city, city) || city.equals(ph.citycode);
	}
}
