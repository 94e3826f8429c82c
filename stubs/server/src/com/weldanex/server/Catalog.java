// Replacement of the app's backend server (which can't be had): its catalogue, read from
// stubs/server/data.json, with the search, filter and paging rules and the reply shapes.
package com.weldanex.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Catalog {
	static class Drug {
		int id, newotc, medcare, drugtype, externaluse;
		boolean basemed;
		/** score: the data's rating (0-5 stars); rating: the one shown, from the comments' scores when there are any */
		float score;
		transient float rating;
		String namecn, aliascn, nameen, barcode, brand, company, gongneng, formula, codename, composition, usage,
				adr, contraindication, interaction, storage, shelflife, pharmacology, childrentaboo,
				pregnantwomentaboo, elderlytaboo, standard, specificationdate, note, unit, drugattribute,
				suitablecrowd, inappropriatecrowd, image;
		List<String> categories, illnesses, specs, tags, tagcodes;
		/** shop id -> prices parallel to specs */
		Map<String, List<String>> prices;
		List<Integer> same;
	}

	static class Shop { String id, name, logo, phone; }
	static class Brand { int id; String namecn, image; }
	static class Banner { int id, motion, type; String image, title, desc, target; }
	static class Activity { int id; String name, image; List<Integer> drugs; }
	static class HomeType { int id; String type_name; List<Integer> drugs; }
	static class Pharmacy { String title, address, tel, city, citycode; double lat, lng; }
	static class SeedUser { String phone, password, name, birthday; int sex; }
	static class SeedComment { String user, content, time; int drug, score, praise; }
	static class SeedConsult { String user, age, sex, title, content, time, doctor, answer, answer_time; }
	static class Version { int cur_version, maxVersion, min_version; String version_name, version_desc; }

	List<Shop> shops;
	List<Drug> drugs;
	List<Brand> brands;
	List<Banner> banners;
	List<Activity> activities;
	List<HomeType> home_types;
	List<Pharmacy> pharmacies;
	List<SeedUser> users;
	List<SeedComment> comments;
	List<SeedConsult> consults;
	Version version;

	static Catalog load(File file) throws Exception {
		Reader r = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8);
		try {
			return new Gson().fromJson(r, Catalog.class);
		} finally {
			r.close();
		}
	}

	Drug drug(int id) {
		for (Drug d : drugs) if (d.id == id) return d;
		return null;
	}

	Drug byBarcode(String code) {
		for (Drug d : drugs) if (d.barcode.equals(code)) return d;
		return null;
	}

	// ---- prices ----
	static float avg(Drug d) {
		float sum = 0;
		int n = 0;
		for (List<String> p : d.prices.values()) { sum += Float.parseFloat(p.get(0)); n++; }
		return n == 0 ? 0 : sum / n;
	}

	static String avgPrice(Drug d) { return String.format(Locale.US, "%.2f", avg(d)); }

	static float price(Drug d, boolean max) {
		float v = max ? 0 : Float.MAX_VALUE;
		for (List<String> p : d.prices.values())
			for (String s : p) v = max ? Math.max(v, Float.parseFloat(s)) : Math.min(v, Float.parseFloat(s));
		return d.prices.isEmpty() ? 0 : v;
	}

	// ---- search, category, filter, paging ----
	static boolean has(String field, String kw) { return field != null && field.toLowerCase(Locale.ROOT).contains(kw); }

	static boolean matches(Drug d, String keyword) {
		String kw = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
		if (kw.isEmpty()) return true;
		if (has(d.namecn, kw) || has(d.aliascn, kw) || has(d.nameen, kw) || has(d.brand, kw) || has(d.company, kw)
				|| has(d.gongneng, kw) || kw.equals(d.barcode)) return true;
		for (String s : d.illnesses) if (has(s, kw)) return true;
		for (String s : d.categories) if (has(s, kw)) return true;
		return false;
	}

	List<Drug> search(String keyword) {
		List<Drug> out = new ArrayList<Drug>();
		for (Drug d : drugs) if (matches(d, keyword)) out.add(d);
		return out;
	}

	/** The drugs filed under the category keyword; a keyword no drug is filed under is searched instead. */
	List<Drug> category(String typeName) {
		List<Drug> out = new ArrayList<Drug>();
		for (Drug d : drugs) if (d.categories.contains(typeName)) out.add(d);
		return out.isEmpty() ? search(typeName) : out;
	}

	private static final Pattern PRICE = Pattern.compile("^(?:G(\\d+))?(?:L(\\d+))?$");

	/**
	 * The app's filter string: the chosen parts joined by commas, in the order brand name, price code
	 * (L20, G20L50, G50L100, G100L200, G200: G = from, L = below, in yuan of the average price),
	 * medical-insurance label and basic-medicine label (labels starting with 非 mean "not").
	 */
	static List<Drug> filter(List<Drug> in, String filter) {
		List<Drug> out = new ArrayList<Drug>(in);
		if (filter.isEmpty()) return out;
		for (String tok : filter.split(",")) {
			Matcher m = PRICE.matcher(tok);
			boolean neg = tok.startsWith("非");
			List<Drug> keep = new ArrayList<Drug>();
			for (Drug d : out) {
				boolean ok;
				if (m.matches()) {
					float p = avg(d);
					ok = (m.group(1) == null || p >= Integer.parseInt(m.group(1)))
							&& (m.group(2) == null || p < Integer.parseInt(m.group(2)));
				} else if (tok.contains("医保")) {
					ok = tok.contains("甲") ? d.medcare == 1 : tok.contains("乙") ? d.medcare == 2 : (d.medcare != 0) != neg;
				} else if (tok.contains("基")) {
					ok = d.basemed != neg;
				} else {
					ok = tok.equals(d.brand);
				}
				if (ok) keep.add(d);
			}
			out = keep;
		}
		return out;
	}

	static <T> List<T> page(List<T> all, int page, int size) {
		if (size <= 0) size = 20;
		if (page < 1) page = 1;
		int from = (page - 1) * size;
		if (from >= all.size()) return new ArrayList<T>();
		return new ArrayList<T>(all.subList(from, Math.min(all.size(), from + size)));
	}

	static JsonArray brandsOf(List<Drug> list) {
		LinkedHashSet<String> set = new LinkedHashSet<String>();
		for (Drug d : list) set.add(d.brand);
		JsonArray a = new JsonArray();
		for (String s : set) a.add(s);
		return a;
	}

	// ---- reply shapes (keys of the app's models) ----
	static String img(String base, String name) { return base + "/img/" + name + ".png"; }

	static JsonObject drugInfo(Drug d, String base) {
		JsonObject o = new JsonObject();
		o.addProperty("_id", d.id);
		o.addProperty("avgprice", avgPrice(d));
		o.addProperty("namecn", d.namecn);
		o.addProperty("aliascn", d.aliascn);
		o.addProperty("newotc", d.newotc);
		o.addProperty("medcare", d.medcare);
		o.addProperty("basemed", d.basemed);
		o.addProperty("refdrugcompanyname", d.company);
		o.addProperty("gongneng", d.gongneng);
		o.addProperty("refdrugbrandname", d.brand);
		o.addProperty("score", d.rating);
		o.addProperty("titleimg", img(base, d.image));
		return o;
	}

	static JsonArray drugInfos(List<Drug> list, String base) {
		JsonArray a = new JsonArray();
		for (Drug d : list) a.add(drugInfo(d, base));
		return a;
	}

	/** HomeDrugInfo; ids is the row key of the app's local table, unique per (group, drug). */
	static JsonObject homeDrug(Drug d, int ids, int typeId, String typeName, String base) {
		JsonObject o = new JsonObject();
		o.addProperty("ids", ids);
		o.addProperty("id", d.id);
		o.addProperty("AvgPrice", avgPrice(d));
		o.addProperty("NameCN", d.namecn);
		o.addProperty("AliasCN", d.aliascn);
		o.addProperty("NewOTC", d.newotc);
		o.addProperty("MedCare", d.medcare);
		o.addProperty("BaseMed", d.basemed ? 1 : 0);
		o.addProperty("TitleImg", img(base, d.image));
		o.addProperty("drugType", typeId);
		o.addProperty("drugTitle", typeName);
		return o;
	}

	JsonArray homeDrugs(List<Integer> ids, int groupId, String groupName, String base) {
		JsonArray a = new JsonArray();
		for (int i = 0; i < ids.size(); i++) {
			Drug d = drug(ids.get(i));
			if (d != null) a.add(homeDrug(d, groupId * 1000 + i + 1, groupId, groupName, base));
		}
		return a;
	}

	JsonObject detail(Drug d, String base) {
		JsonObject o = drugInfo(d, base);
		o.addProperty("nameen", d.nameen);
		o.addProperty("listimg", img(base, d.image));
		o.addProperty("externaluse", d.externaluse);
		o.addProperty("maxstoreprice", price(d, true));
		o.addProperty("minstoreprice", price(d, false));
		o.addProperty("priceshopcount", d.prices.size());
		o.addProperty("drugtype", d.drugtype);
		String[][] text = { { "formula", d.formula }, { "storage", d.storage }, { "shelflife", d.shelflife },
				{ "codename", d.codename }, { "pharmacology", d.pharmacology }, { "usage", d.usage }, { "adr", d.adr },
				{ "interaction", d.interaction }, { "contraindication", d.contraindication },
				{ "composition", d.composition }, { "childrentaboo", d.childrentaboo },
				{ "pregnantwomentaboo", d.pregnantwomentaboo }, { "elderlytaboo", d.elderlytaboo },
				{ "specificationdate", d.specificationdate }, { "categorycode", d.categories.get(0) },
				{ "drugattribute", d.drugattribute }, { "standard", d.standard }, { "note", d.note },
				{ "unit", d.unit }, { "suitablecrowd", d.suitablecrowd },
				{ "inappropriatecrowd", d.inappropriatecrowd }, { "depttype", d.categories.get(0) } };
		for (String[] kv : text) o.addProperty(kv[0], kv[1]);
		JsonArray diseaseIds = new JsonArray(), diseases = new JsonArray(), specIds = new JsonArray();
		for (int i = 0; i < d.illnesses.size(); i++) { diseaseIds.add(String.valueOf(d.id * 10 + i)); diseases.add(d.illnesses.get(i)); }
		for (int i = 0; i < d.specs.size(); i++) specIds.add(String.valueOf(d.id * 10 + i));
		o.add("diseaseids", diseaseIds);
		o.add("refdiseasename", diseases);
		o.add("drugdetaids", specIds);
		o.add("refspecifications", strings(d.specs));
		o.add("reftagname", strings(d.tags));
		o.add("gongnengtags", strings(d.tagcodes));
		List<Drug> same = new ArrayList<Drug>();
		for (Integer id : d.same) if (drug(id) != null) same.add(drug(id));
		o.add("SameDrugs", drugInfos(same, base));
		return o;
	}

	static JsonArray strings(List<String> list) {
		JsonArray a = new JsonArray();
		for (String s : list) a.add(s);
		return a;
	}

	/** DrugOnlineShopInfo rows: each shop selling the drug, one row per pack size. */
	JsonArray onlinePrices(Drug d, String base) {
		JsonArray a = new JsonArray();
		for (Shop s : shops) {
			List<String> p = d.prices.get(s.id);
			if (p == null) continue;
			for (int i = 0; i < p.size() && i < d.specs.size(); i++) {
				JsonObject o = new JsonObject();
				o.addProperty("refpharmaciesnamecn", s.name);
				o.addProperty("wapurl", base + "/page/shop_" + s.id + "_" + d.id + ".html");
				o.addProperty("saleurl", base + "/page/shop_" + s.id + "_" + d.id + ".html");
				o.addProperty("price", p.get(i));
				o.addProperty("refonlybuylogo", img(base, s.logo));
				o.addProperty("drugdetaid", d.id * 10 + i);
				o.addProperty("refspecifications", d.specs.get(i));
				o.addProperty("refpharphone", s.phone);
				o.addProperty("pharmaciesid", s.id);
				a.add(o);
			}
		}
		return a;
	}

	static boolean sameCity(String a, String b) {
		if (a == null || b == null) return false;
		String x = a.replaceAll("市$", "").trim(), y = b.replaceAll("市$", "").trim();
		return !x.isEmpty() && !y.isEmpty() && (x.contains(y) || y.contains(x));
	}

	static int distance(double lat1, double lng1, double lat2, double lng2) {
		double r = 6371000, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
		double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
				* Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
		return (int) Math.round(2 * r * Math.asin(Math.sqrt(h)));
	}
}
