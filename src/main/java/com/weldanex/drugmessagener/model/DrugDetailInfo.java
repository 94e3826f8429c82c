/*
 * Full detail record for one drug, built by Gson from a JSON object. Flat fields take values by
 * their SerializedName keys, string arrays become ArrayList<String>, and the Comments and
 * SameDrugs arrays are parsed into nested CommentInfo and DrugInfo objects. Any key absent from
 * the JSON leaves its field at the Java default: null for strings and lists, 0 for numbers, false
 * for booleans. Java serialization of an instance walks every field, which works because String,
 * ArrayList, CommentInfo and DrugInfo are all Serializable.
 */
package com.weldanex.drugmessagener.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DrugDetailInfo implements Serializable {
	
	
	/**
	 * The JSON key is _id, not id, the same key DrugInfo and CommentInfo use.
	 */
	@SerializedName("_id")
	private int id;
	/**
	 * The average price arrives as text under avgprice. The store price bounds further down are
	 * floats, so comparing them with it needs a conversion.
	 */
	@SerializedName("avgprice")
	private String price;
	@SerializedName("aliascn")
	private String aliascn;
	@SerializedName("namecn")
	private String namecn;
	@SerializedName("nameen")
	private String nameen;
	@SerializedName("listimg")
	private String listimg;
	/**
	 * newotc and medcare are ints, so the JSON must give whole numbers; a decimal or a true or
	 * false here makes Gson throw while parsing.
	 */
	@SerializedName("newotc")
	private int newotc;
	@SerializedName("medcare")
	private int medcare;
	/**
	 * basemed is a boolean, unlike the two int flags above. The JSON must give true or false, or
	 * that word as a string; 0 or 1 makes the parse fail.
	 */
	@SerializedName("basemed")
	private boolean basemed;
	@SerializedName("externaluse")
	private int externaluse;
	/**
	 * Both order totals are ints read as given; nothing here relates one to the other.
	 */
	@SerializedName("pretotalorder")
	private int pretotalorder;
	@SerializedName("curtotalorder")
	private int curtotalorder;
	/**
	 * Reads the key refdrugcompanyname; the field and its accessors use the shorter companyname.
	 */
	@SerializedName("refdrugcompanyname")
	private String companyname;
	@SerializedName("formula")
	private String formula;
	/**
	 * diseaseids and refdiseasename are separate lists; nothing here keeps them the same length or
	 * in matching order.
	 */
	@SerializedName("diseaseids")
	private ArrayList<String> diseaseids;
	@SerializedName("refdiseasename")
	private ArrayList<String> refDiseaseName;
	@SerializedName("originplace")
	private int originplace;
	/**
	 * Highest and lowest store prices as floats; a missing key leaves 0, which cannot be told
	 * apart from a real zero price.
	 */
	@SerializedName("maxstoreprice")
	private float maxstoreprice;
	@SerializedName("minstoreprice")
	private float minstoreprice;
	/**
	 * An int count; a missing key gives 0, the same as a real count of zero.
	 */
	@SerializedName("priceshopcount")
	private int priceshopcount;
	/**
	 * Filled from the JSON key gongneng; the field and its accessors are named fuction.
	 */
	@SerializedName("gongneng")
	private String fuction;
	@SerializedName("parentid")
	private int parentid;
	/**
	 * titleimg and listimg are two separate image strings, both kept exactly as received.
	 */
	@SerializedName("titleimg")
	private String titleimg;
	@SerializedName("storage")
	private String storage;
	@SerializedName("shelflife")
	private String shelflife;
	@SerializedName("codename")
	private String codename;
	@SerializedName("pharmacology")
	private String pharmacology;
	@SerializedName("usage")
	private String usage;
	@SerializedName("adr")
	private String adr;
	@SerializedName("interaction")
	private String interaction;
	@SerializedName("contraindication")
	private String contraindication;
	@SerializedName("composition")
	private String composition;
	@SerializedName("childrentaboo")
	private String childrenTaboo;
	/**
	 * These keys differ from the field names only by letter case. Gson matches keys
	 * case-sensitively, so the SerializedName is what makes them match.
	 */
	@SerializedName("pregnantwomentaboo")
	private String pregnantWomenTaboo;
	@SerializedName("elderlytaboo")
	private String elderlyTaboo;
	@SerializedName("refcorpaddress")
	private String refCorpAddress;
	@SerializedName("refcontacttel")
	private String refContactTel;
	@SerializedName("specificationdate")
	private String specificationDate;
	@SerializedName("categorycode")
	private String categoryCode;
	@SerializedName("drugattribute")
	private String drugAttribute;
	@SerializedName("standard")
	private String standard;
	@SerializedName("note")
	private String note;
	@SerializedName("unit")
	private String unit;
	/**
	 * drugtype is an int, while drugAttribute and deptType above and below stay text.
	 */
	@SerializedName("drugtype")
	private int drugtype;
	@SerializedName("suitablecrowd")
	private String suitableCrowd;
	@SerializedName("inappropriatecrowd")
	private String inappropriateCrowd;
	@SerializedName("depttype")
	private String deptType;
	@SerializedName("score")
	private float score;
	/**
	 * userdrug must be a JSON boolean, under the same rule as basemed.
	 */
	@SerializedName("userdrug")
	private boolean userDrug;
	
	/**
	 * Like every list here, this is null, not empty, when its key is absent.
	 */
	@SerializedName("drugdetaids")
	private ArrayList<String> drugDetaIds;
	@SerializedName("refspecifications")
	private ArrayList<String> refSpecifications;
	@SerializedName("gongnengtags")
	private ArrayList<String> gongnengTags;
	@SerializedName("reftagname")
	private ArrayList<String> refTagName;
	/**
	 * The keys Comments and SameDrugs start with a capital letter, and Gson matches keys by exact
	 * case. A lowercase comments key in the JSON would leave these lists null.
	 */
	@SerializedName("Comments")
	private ArrayList<CommentInfo> comments;
	/**
	 * Each SameDrugs element is parsed with DrugInfo's own key mapping, so only the keys DrugInfo
	 * declares are read from it.
	 */
	@SerializedName("SameDrugs")
	private ArrayList<DrugInfo> sameDrugs;
	
	/**
	 * Builds one long line with every field. Lists print through ArrayList.toString, which calls
	 * CommentInfo.toString and DrugInfo.toString for nested items, and null fields print as null.
	 * Labels use the lowercase JSON-style names such as refdiseasename rather than the field
	 * names.
	 */
	@Override
	public String toString() {
		return "DrugDetailInfo [id=" + id + ", price=" + price + ", aliascn="
				+ aliascn + ", namecn=" + namecn + ", nameen=" + nameen
				+ ", listimg=" + listimg + ", newotc=" + newotc + ", medcare="
				+ medcare + ", basemed=" + basemed + ", externaluse="
				+ externaluse + ", pretotalorder=" + pretotalorder
				+ ", curtotalorder=" + curtotalorder + ", companyname="
				+ companyname + ", formula=" + formula + ", diseaseids="
				+ diseaseids + ", refdiseasename=" + refDiseaseName
				+ ", originplace=" + originplace + ", maxstoreprice="
				+ maxstoreprice + ", minstoreprice=" + minstoreprice
				+ ", priceshopcount=" + priceshopcount + ", fuction=" + fuction
				+ ", parentid=" + parentid + ", titleimg=" + titleimg
				+ ", storage=" + storage + ", shelflife=" + shelflife
				+ ", codename=" + codename + ", pharmacology=" + pharmacology
				+ ", usage=" + usage + ", adr=" + adr + ", interaction="
				+ interaction + ", contraindication=" + contraindication
				+ ", composition=" + composition + ", childrentaboo="
				+ childrenTaboo + ", pregnantwomentaboo=" + pregnantWomenTaboo
				+ ", elderlytaboo=" + elderlyTaboo + ", refcorpaddress="
				+ refCorpAddress + ", refcontacttel=" + refContactTel
				+ ", specificationdate=" + specificationDate
				+ ", categorycode=" + categoryCode + ", drugattribute="
				+ drugAttribute + ", standard=" + standard + ", note=" + note
				+ ", unit=" + unit + ", drugtype=" + drugtype
				+ ", suitablecrowd=" + suitableCrowd + ", inappropriatecrowd="
				+ inappropriateCrowd + ", depttype=" + deptType + ", score="
				+ score + ", userdrug=" + userDrug + ", drugdetaids="
				+ drugDetaIds + ", refspecifications=" + refSpecifications
				+ ", gongnengtags=" + gongnengTags + ", reftagname="
				+ refTagName + ", Comments=" + comments + ", SameDrugs="
				+ sameDrugs + "]";
	}

	/**
	 * Accessors take lowercase names from the JSON keys even where the field is camel case, as
	 * with getRefdiseasename. Gson reads and writes the fields directly, so accessor names play no
	 * part in parsing.
	 */
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getAliascn() {
		return aliascn;
	}

	public void setAliascn(String aliascn) {
		this.aliascn = aliascn;
	}

	public String getNamecn() {
		return namecn;
	}

	public void setNamecn(String namecn) {
		this.namecn = namecn;
	}

	public String getNameen() {
		return nameen;
	}

	public void setNameen(String nameen) {
		this.nameen = nameen;
	}

	public String getListimg() {
		return listimg;
	}

	public void setListimg(String listimg) {
		this.listimg = listimg;
	}

	public int getNewotc() {
		return newotc;
	}

	public void setNewotc(int newotc) {
		this.newotc = newotc;
	}

	public int getMedcare() {
		return medcare;
	}

	public void setMedcare(int medcare) {
		this.medcare = medcare;
	}

	public boolean isBasemed() {
		return basemed;
	}

	public void setBasemed(boolean basemed) {
		this.basemed = basemed;
	}

	public int getExternaluse() {
		return externaluse;
	}

	public void setExternaluse(int externaluse) {
		this.externaluse = externaluse;
	}

	public int getPretotalorder() {
		return pretotalorder;
	}

	public void setPretotalorder(int pretotalorder) {
		this.pretotalorder = pretotalorder;
	}

	public int getCurtotalorder() {
		return curtotalorder;
	}

	public void setCurtotalorder(int curtotalorder) {
		this.curtotalorder = curtotalorder;
	}

	public String getCompanyname() {
		return companyname;
	}

	public void setCompanyname(String companyname) {
		this.companyname = companyname;
	}

	public String getFormula() {
		return formula;
	}

	public void setFormula(String formula) {
		this.formula = formula;
	}

	/**
	 * Returns the stored list itself, not a copy, so edits made by the caller change this object;
	 * the setter likewise keeps the reference it is given.
	 */
	public ArrayList<String> getDiseaseids() {
		return diseaseids;
	}

	public void setDiseaseids(ArrayList<String> diseaseids) {
		this.diseaseids = diseaseids;
	}

	public ArrayList<String> getRefdiseasename() {
		return refDiseaseName;
	}

	public void setRefdiseasename(ArrayList<String> refdiseasename) {
		this.refDiseaseName = refdiseasename;
	}

	public int getOriginplace() {
		return originplace;
	}

	public void setOriginplace(int originplace) {
		this.originplace = originplace;
	}

	public float getMaxstoreprice() {
		return maxstoreprice;
	}

	public void setMaxstoreprice(float maxstoreprice) {
		this.maxstoreprice = maxstoreprice;
	}

	public float getMinstoreprice() {
		return minstoreprice;
	}

	public void setMinstoreprice(float minstoreprice) {
		this.minstoreprice = minstoreprice;
	}

	public int getPriceshopcount() {
		return priceshopcount;
	}

	public void setPriceshopcount(int priceshopcount) {
		this.priceshopcount = priceshopcount;
	}

	public String getFuction() {
		return fuction;
	}

	public void setFuction(String fuction) {
		this.fuction = fuction;
	}

	public int getParentid() {
		return parentid;
	}

	public void setParentid(int parentid) {
		this.parentid = parentid;
	}

	public String getTitleimg() {
		return titleimg;
	}

	public void setTitleimg(String titleimg) {
		this.titleimg = titleimg;
	}

	public String getStorage() {
		return storage;
	}

	public void setStorage(String storage) {
		this.storage = storage;
	}

	public String getShelflife() {
		return shelflife;
	}

	public void setShelflife(String shelflife) {
		this.shelflife = shelflife;
	}

	public String getCodename() {
		return codename;
	}

	public void setCodename(String codename) {
		this.codename = codename;
	}

	public String getPharmacology() {
		return pharmacology;
	}

	public void setPharmacology(String pharmacology) {
		this.pharmacology = pharmacology;
	}

	public String getUsage() {
		return usage;
	}

	public void setUsage(String usage) {
		this.usage = usage;
	}

	public String getAdr() {
		return adr;
	}

	public void setAdr(String adr) {
		this.adr = adr;
	}

	public String getInteraction() {
		return interaction;
	}

	public void setInteraction(String interaction) {
		this.interaction = interaction;
	}

	public String getContraindication() {
		return contraindication;
	}

	public void setContraindication(String contraindication) {
		this.contraindication = contraindication;
	}

	public String getComposition() {
		return composition;
	}

	public void setComposition(String composition) {
		this.composition = composition;
	}

	public String getChildrentaboo() {
		return childrenTaboo;
	}

	public void setChildrentaboo(String childrenTaboo) {
		this.childrenTaboo = childrenTaboo;
	}

	public String getPregnantwomentaboo() {
		return pregnantWomenTaboo;
	}

	public void setPregnantwomentaboo(String pregnantWomenTaboo) {
		this.pregnantWomenTaboo = pregnantWomenTaboo;
	}

	public String getElderlytaboo() {
		return elderlyTaboo;
	}

	public void setElderlytaboo(String elderlyTaboo) {
		this.elderlyTaboo = elderlyTaboo;
	}

	public String getRefcorpaddress() {
		return refCorpAddress;
	}

	public void setRefcorpaddress(String refCorpAddress) {
		this.refCorpAddress = refCorpAddress;
	}

	public String getRefcontacttel() {
		return refContactTel;
	}

	public void setRefcontacttel(String refContactTel) {
		this.refContactTel = refContactTel;
	}

	public String getSpecificationdate() {
		return specificationDate;
	}

	public void setSpecificationdate(String specificationDate) {
		this.specificationDate = specificationDate;
	}

	public String getCategorycode() {
		return categoryCode;
	}

	public void setCategorycode(String categoryCode) {
		this.categoryCode = categoryCode;
	}

	public String getDrugattribute() {
		return drugAttribute;
	}

	public void setDrugattribute(String drugAttribute) {
		this.drugAttribute = drugAttribute;
	}

	public String getStandard() {
		return standard;
	}

	public void setStandard(String standard) {
		this.standard = standard;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public int getDrugtype() {
		return drugtype;
	}

	public void setDrugtype(int drugtype) {
		this.drugtype = drugtype;
	}

	public String getSuitablecrowd() {
		return suitableCrowd;
	}

	public void setSuitablecrowd(String suitableCrowd) {
		this.suitableCrowd = suitableCrowd;
	}

	public String getInappropriatecrowd() {
		return inappropriateCrowd;
	}

	public void setInappropriatecrowd(String inappropriateCrowd) {
		this.inappropriateCrowd = inappropriateCrowd;
	}

	public String getDepttype() {
		return deptType;
	}

	public void setDepttype(String deptType) {
		this.deptType = deptType;
	}

	public float getScore() {
		return score;
	}

	public void setScore(float score) {
		this.score = score;
	}

	public boolean isUserdrug() {
		return userDrug;
	}

	public void setUserdrug(boolean userDrug) {
		this.userDrug = userDrug;
	}

	public ArrayList<String> getDrugdetaids() {
		return drugDetaIds;
	}

	public void setDrugdetaids(ArrayList<String> drugDetaIds) {
		this.drugDetaIds = drugDetaIds;
	}

	public ArrayList<String> getRefspecifications() {
		return refSpecifications;
	}

	public void setRefspecifications(ArrayList<String> refSpecifications) {
		this.refSpecifications = refSpecifications;
	}

	public ArrayList<String> getGongnengtags() {
		return gongnengTags;
	}

	public void setGongnengtags(ArrayList<String> gongnengTags) {
		this.gongnengTags = gongnengTags;
	}

	public ArrayList<String> getReftagname() {
		return refTagName;
	}

	public void setReftagname(ArrayList<String> refTagName) {
		this.refTagName = refTagName;
	}

	/**
	 * May return null when the JSON had no Comments key, so check for null before iterating.
	 */
	public ArrayList<CommentInfo> getComments() {
		return comments;
	}

	public void setComments(ArrayList<CommentInfo> comments) {
		this.comments = comments;
	}

	/**
	 * Follows the same null rule for a missing SameDrugs key.
	 */
	public ArrayList<DrugInfo> getSameDrugs() {
		return sameDrugs;
	}

	public void setSameDrugs(ArrayList<DrugInfo> sameDrugs) {
		this.sameDrugs = sameDrugs;
	}
	
	
	
	
}
