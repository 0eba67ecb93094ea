-- The asset database iran.db (provinces and their cities) that the profile screen reads; build/android.sh makes it.
CREATE TABLE ostan (id TEXT PRIMARY KEY, name TEXT);
CREATE TABLE city (id TEXT PRIMARY KEY, id_ostan TEXT, name TEXT);
INSERT INTO ostan VALUES ('1', 'تهران'), ('2', 'اصفهان'), ('3', 'فارس'), ('4', 'خراسان رضوی'), ('5', 'آذربایجان شرقی');
INSERT INTO city VALUES
 ('1', '1', 'تهران'), ('2', '1', 'ری'), ('3', '1', 'شمیرانات'),
 ('4', '2', 'اصفهان'), ('5', '2', 'کاشان'), ('6', '2', 'نجف‌آباد'),
 ('7', '3', 'شیراز'), ('8', '3', 'مرودشت'),
 ('9', '4', 'مشهد'), ('10', '4', 'نیشابور'),
 ('11', '5', 'تبریز'), ('12', '5', 'مراغه');
